/*
 * Shows a centered, dialog-style screen explaining how storage and phone permissions are used,
 * sized from the display. Its button checks storage permission through the center SDK against the
 * VSDK's activity, and only when that passes hands off to the fuses-package center SDK's channel
 * login and closes. A permission result with request code 69008 arriving here takes the same
 * login-and-close path, and the back key does nothing.
 */
package com.velvaro.sys.sdk.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvaro.sys.sdk.ElvoViaCenterSDK;
import com.velvaro.sys.sdk.utils.ResourceUtils;
import com.elvovia.rh.sdk.aa.ElvoViaVSDK;

/**
 * 彈框説明
 */

public class SCCPermissionsActivity extends Activity {

    private Activity mContext;
    private TextView scc_permissions_tv;
    private TextView scc_permissions_bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(ResourceUtils.getLayoutId(mContext,"scc_activity_permissions"));
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer division runs before the multiply: landscape 1920x1080 gives 1920/6=320,
        // ×2.5=800 wide and 1080/3=360, ×2.6=936 high; portrait 1080x1920 gives 360×2.23=802 wide
        // and 640×1.48=947 high.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = (int) ((mContext.getResources().getDisplayMetrics().widthPixels / 6) * 2.5);
            lp.height = (int) ((mContext.getResources().getDisplayMetrics().heightPixels / 3) * 2.6);
        }else{
            lp.width = (int)((mContext.getResources().getDisplayMetrics().widthPixels / 3)*2.23);
            lp.height = (int) ((mContext.getResources().getDisplayMetrics().heightPixels / 3)*1.48);

        }
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        scc_permissions_tv = findViewById(ResourceUtils.getId(mContext,"scc_permissions_tv"));
        scc_permissions_tv.setText(
                "进入游戏时，以下两个权限有助于方便您的游戏体验：\n" +
                "\t1、存储权限：获取后可自动保存您注册的账号密码，" +
                "以及账号密码截图信息，以避免日后您账号密码的丢失。\n" +
                "\t2、电话权限：获取后可自动识别您的手机号码，使用您的手机号码一键注册，方便快捷。\n" +
                "除以上用处外，不用其他用途，请放心游戏。");
        scc_permissions_bt = findViewById(ResourceUtils.getId(mContext,"scc_permissions_bt"));
        scc_permissions_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The check is made against the VSDK's activity, not this one; when it returns
                // false this screen stays open and the click does nothing more.
                boolean isagree = ElvoViaCenterSDK.verifyStoragePermissions(ElvoViaVSDK.getInstance().getActivity());
                if (isagree){
                    com.elvovia.fuses.sdk.ElvoViaCenterSDK.getInstance().channelLToLogin();
                    finish();
                }


            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Any other request code is ignored and the screen stays open.
            case 69008:
                Log.d("ssc", "login onRequestPermissionsResult");
                com.elvovia.fuses.sdk.ElvoViaCenterSDK.getInstance().channelLToLogin();
                finish();
                break;
        }
    }

    /**
     * Super is not called, so the back key cannot dismiss this screen.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}
