package com.drabetro.cloud.aid

import android.app.Activity
import android.net.Uri

import com.drabetro.cloud.base.BaseApplication
import com.drabetro.ctmediacloud.base.CmsRequest
import com.drabetro.ctmediacloud.base.CmsSubscriber
import com.cmstopcloud.librarys.utils.XmlUtils

import org.json.JSONObject

/**
 * The legal-aid service: its token, fetched from the server and stored under "legal_token", and
 * the calls that hand tokens to the Flutter page. The server is the CMS server of the setting.
 */
object LegalAidUtils {
    const val TOKEN_KEY = "legal_token"

    interface TokenInterface {
        fun refreshToken(token: String?)
    }

    private fun server(): Uri = Uri.parse(CmsRequest.getServer(BaseApplication.getContext()))

    @JvmStatic
    fun getDomain(): String? = server().authority

    val isHttps: Boolean
        get() = server().scheme == "https"

    /**
     * Fetches a new token; the callback gets null when the server refuses or can't be reached.
     */
    @JvmStatic
    fun getToken(activity: Activity, callback: TokenInterface) {
        CmsRequest.post(activity, "/legal/token", emptyMap(), object : CmsSubscriber(activity) {
            override fun onSuccess(data: Any?) {
                val token = (data as JSONObject).optString("token")
                XmlUtils.getInstance(activity).saveKey(TOKEN_KEY, token)
                callback.refreshToken(token)
            }

            override fun onFailure(error: String?) {
                callback.refreshToken(null)
            }
        })
    }

    @JvmStatic
    fun refreshToken(plugin: FlutterPluginJumpToAct?, accountToken: String?, thirdToken: String?, token: String?) {
        plugin?.invoke("refreshToken", hashMapOf("accountToken" to accountToken, "thirdToken" to thirdToken, "token" to token))
    }

    @JvmStatic
    fun refreshHomeUI(plugin: FlutterPluginJumpToAct?) {
        plugin?.invoke("refreshHomeUI", null)
    }
}
