/*
 * Hosts a Flutter screen inside a native fragment and talks to it through a FlutterPluginJumpToAct
 * bound to that screen's engine. initData reads the arguments and the saved token and registers
 * three EventBus handlers. initView attaches a FlutterFragment on a cached engine and then sends
 * an "init" map through initInfo. Login, logout and account-cancel events each fetch a token and
 * pass it to the same plugin, and onResume asks it to refresh the home UI. The plugin is created
 * only in initInfo, so any event or resume before then hands LegalAidUtils a null plugin.
 */
package com.drabetro.cloud.fragments

import app.common.util.color.ColorHexFormatter

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.annotation.Keep

import com.drabetro.cloud.aid.FlutterEngineCaches
import com.drabetro.cloud.aid.FlutterPluginJumpToAct
import com.drabetro.cloud.aid.LegalAidUtils
import com.drabetro.cloud.base.AccountUtils
import com.drabetro.cloud.base.ActivityUtils
import com.drabetro.cloud.base.BaseFragment
import com.drabetro.cloud.entities.CancelAccountEntity
import com.drabetro.cloud.entities.LoginAccountEntity
import com.drabetro.cloud.entities.LoginOutEntity
import com.drabetro.cloud.listener.LoginType
import com.drabetro.ctmediacloud.util.DeviceUtils
import com.cmstopcloud.librarys.utils.XmlUtils
import com.xjmty.yuminxian.R

import de.greenrobot.event.EventBus

import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine

import java.util.HashMap

class LocalFlutterFragment : BaseFragment(), ExclusiveAppComponent<Activity> {
    private var menuId: Int? = null
    private var title: String? = null
    /**
     * This is sent to Dart as homePageTopStyle, and initData sets it to "1" or "0" from
     * secondNavIsTop.
     */
    private var topStyle: String = "1"
    /**
     * An empty value makes initView fetch a token asynchronously instead of using this saved one.
     */
    private var mToken = ""
    var flutterPluginJumpToAct: FlutterPluginJumpToAct? = null
    private var flutterFragment: FlutterFragment? = null
    private var flutterEngineCache: FlutterEngine? = null

    companion object {
        private const val TAG_FLUTTER_FRAGMENT = "flutter_fragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.local_flutter_fragment
    }

    override fun initView(view: View?) {
        val transaction = this.childFragmentManager.beginTransaction()
        val engineHashMap = FlutterEngineCaches.engineHashMap
        // The engine id is looked up by menuId, and the app's engine is used when there is no entry
        // for it.
        val cachedEngineId = engineHashMap[menuId]
        flutterFragment = childFragmentManager.findFragmentByTag(
            TAG_FLUTTER_FRAGMENT
        ) as FlutterFragment?
        // A FlutterFragment restored with this fragment's state is reused, not stacked on.
        if (flutterFragment == null) {
            flutterFragment = FlutterFragment.withCachedEngine(cachedEngineId ?: FlutterEngineCaches.APP_ENGINE_ID)
                .renderMode(RenderMode.texture)
                .build()
            transaction.add(R.id.flutter_container, flutterFragment!!, TAG_FLUTTER_FRAGMENT)
        }
        // The commit runs synchronously, so flutterFragment is attached before initInfo reads its
        // flutterEngine.
        transaction.commitNowAllowingStateLoss()
        if (TextUtils.isEmpty(mToken)) {
            LegalAidUtils.getToken(currentActivity, object : LegalAidUtils.TokenInterface {
                override fun refreshToken(token: String?) {
                    initInfo(token)
                }
            })
        } else {
            // The saved token is sent after 100 ms, posted to the looper of the calling thread.
            Handler().postDelayed({
                initInfo(mToken)
            }, 100)
        }

    }

    override fun getAppComponent(): Activity {
        return currentActivity
    }

    override fun detachFromFlutterEngine() {
        TODO("Not yet implemented")
    }

    override fun afterViewInit() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing key with arguments present gives 0, and absent arguments give null, which then
        // selects the engine lookup key.
        menuId = arguments?.getInt("menuId")
        title = arguments?.getString("title")
        if (title == null) {
            title = resources.getString(R.string.circle_title)
        }
        // These calls use the name-based registration of this EventBus, so the handlers are found
        // by method name. That is why they carry @Keep and must not be renamed.
        EventBus.getDefault().register(this, "afterLogin", LoginAccountEntity::class.java)
        EventBus.getDefault().register(this, "loginOut", LoginOutEntity::class.java)
        EventBus.getDefault().register(this, "cancelAccount", CancelAccountEntity::class.java)
        mToken = XmlUtils.getInstance(currentActivity).getKeyStringValue(LegalAidUtils.TOKEN_KEY, "")
        topStyle= if (secondNavIsTop) "1" else "0"

    }

    override fun onClick(v: View?) {

    }

    /**
     * Each call builds a new plugin instance on the current engine, replacing the previous
     * reference.
     */
    private fun initInfo(token: String?) {
        val accountEntity = AccountUtils.getAccountEntity(currentActivity)
        flutterPluginJumpToAct = FlutterPluginJumpToAct(currentActivity, 0)
        flutterPluginJumpToAct?.registerWith(flutterFragment?.flutterEngine)
        val map = HashMap<String, String?>()
        map["homePageTopStyle"] = topStyle
        map["homePageTopTitle"] = title
        // With no account, the phone and member_id keys are left out of the map entirely rather
        // than set to null.
        if (accountEntity != null) {
            map["phone"] = accountEntity.mobile
            map["member_id"] = accountEntity.memberid
        }
        map["token"] = token
        map["uuid"] = DeviceUtils.getDeviceId(currentActivity)
        map["domain"] = LegalAidUtils.getDomain()
        map["siteId"] = "10102"
        map["enableSSL"] = LegalAidUtils.isHttps.toString()
        // The activity theme color is formatted as a hex string for Dart.
        map["themeColor"] = ColorHexFormatter.toHex(ActivityUtils.getThemeColor(currentActivity))
        flutterPluginJumpToAct?.invoke("init", map)
    }

    @Keep
    fun afterLogin(entity: LoginAccountEntity) {
        // Other login types are ignored. The account is read before the token request, so its
        // token is the one current at event time.
        if (entity.loginType == LoginType.LOGIN) {
            val accountEntity = AccountUtils.getAccountEntity(currentActivity)
            LegalAidUtils.getToken(
                currentActivity,
                object : LegalAidUtils.TokenInterface {
                    override fun refreshToken(token: String?) {
                        // Any exception from passing the tokens to Dart is printed and swallowed.
                        try {
                            LegalAidUtils.refreshToken(
                                flutterPluginJumpToAct,
                                accountEntity?.token,
                                null,
                                token
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })
        }
    }

    @Keep
    fun loginOut(entity: LoginOutEntity) {
        // This is the same as cancelAccount: no account token is passed, only the freshly fetched
        // one.
        LegalAidUtils.getToken(currentActivity, object : LegalAidUtils.TokenInterface {
            override fun refreshToken(token: String?) {
                LegalAidUtils.refreshToken(
                    flutterPluginJumpToAct,
                    null,
                    null,
                    token
                )
            }
        })
    }

    @Keep
    fun cancelAccount(entity: CancelAccountEntity) {
        LegalAidUtils.getToken(
            currentActivity,
            object : LegalAidUtils.TokenInterface {
                override fun refreshToken(token: String?) {
                    LegalAidUtils.refreshToken(
                        flutterPluginJumpToAct,
                        null,
                        null,
                        token
                    )
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes all three handlers registered in initData.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one, when the plugin may still be null.
        LegalAidUtils.refreshHomeUI(flutterPluginJumpToAct)
    }

}
