package com.drabetro.cloud.base;

import android.content.Context;

import com.drabetro.cloud.entities.AccountEntity;
import com.cmstopcloud.librarys.utils.XmlUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountUtils {
    /**
     * The preferences key of the logged-in account, as JSON with mobile, memberid and token.
     */
    public static final String ACCOUNT_KEY = "account";

    /**
     * The stored account, or null when nobody is logged in.
     */
    public static AccountEntity getAccountEntity(Context context) {
        String json = XmlUtils.getInstance(context).getKeyStringValue(ACCOUNT_KEY, null);
        if (json == null) return null;
        try {
            JSONObject object = new JSONObject(json);
            AccountEntity account = new AccountEntity();
            account.mobile = object.optString("mobile");
            account.memberid = object.optString("memberid");
            account.token = object.optString("token");
            return account;
        } catch (JSONException e) {
            return null;
        }
    }
}
