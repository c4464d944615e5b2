/*
 * Routes an in-game request either into the companion game-box app or out to an external app.
 * jumpGameBox is the public entry point. It refuses cloud-phone sessions and offers a download
 * dialog when the box is missing. It then adds SDK identity entries to the caller's map and either
 * handles a few named actions itself (service popup, copying a WeChat or QQ id, opening a URL) or
 * hands the map to jump, which starts a box activity by class name. PATH holds those class names,
 * and KEY holds a short token for each same-named screen.
 */
package com.raldeto.maiysdk.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.gznb.game.bean.HomeChatCommunityBean;
import com.raldeto.maiysdk.bean.GetGameInfo;
import com.raldeto.maiysdk.net.DataUtil;
import com.raldeto.maiysdk.net.SPUtils;
import com.raldeto.maiysdk.widget.AddServiceDialog;
import com.raldeto.maiysdk.widget.DownloadGameBoxDialog;

import java.util.HashMap;
import java.util.Set;

public class JumpGameBoxUtil {

    /**
     * Fully qualified activity class names in the game box; each value becomes the class part of
     * the ComponentName built in jump, so a name the box lacks ends in the update toast there.
     */
    public interface PATH{
        /**游戏盒子主页面-单游戏无*/
        String BOX_MAIN = "com.gznb.game.ui.main.activity.MainActivity";

        /**游戏签到*/
        String GAME_SIGN = "com.gznb.game.ui.main.activity.GameSignInActivity";

        /**游戏签到 - 特别礼包详情*/
        String GAME_SIGN_SPECIAL="com.gznb.game.ui.manager.activity.SignInGiftSpecialActivity";

        /**游戏VIP*/
        String GAME_VIP = "com.gznb.game.ui.manager.activity.NewFuliWebViewActivity";

        /**游戏福利卡*/
        String GAME_MONEY_CARD = "com.gznb.game.ui.manager.activity.NewFuliWebViewActivity";

         /**福利申请详情*/
        String FLSQ_DETAIL="com.gznb.game.ui.manager.activity.FlsqDetailActivity";

         /**已领取福利申请*/
        String FLSQ_ALREAD="com.gznb.game.ui.main.activity.FlsqAlreadyActivity";

        /**游戏对应的社区界面*/
        String GAME_COMMUNITY = "com.gznb.game.ui.main.activity.GameCommunityActivity";

        /**游戏详情*/
        String GAME_DETAILS = "com.gznb.game.ui.manager.activity.GameDetailActivity";

        /**广告页*/
        String AD_WEBVIEW = "com.gznb.game.ui.manager.activity.AdWebViewActivity";

        /**游戏支付界面*/
        String GAME_PAY = "com.gznb.game.ui.manager.activity.PayWebActivity";

        /**游戏盒子交易所主页*/
        String HOME_TRADE = "com.gznb.game.ui.main.activity.HomeTradeActivity";

        /**游戏盒子交易所详情页*/
        String TRADE_DETAIL = "com.gznb.game.ui.main.activity.TradeDetailActivity";

        /**动态详情页*/
        String COMMENT_DETAILS = "com.gznb.game.ui.manager.activity.CommunityDetails";

        /**副空间*/
        String DOUBLE_SPACE = "com.gznb.game.ui.manager.activity.AuxiliarySpaceActivity";

        /**云挂机*/
        String CLOUD_AFK = "com.gznb.game.ui.main.activity.CloudAfkActivity";

        /**每日签到*/
        String BOX_SIGN = "com.gznb.game.ui.main.activity.SignInActivityNew";
    }

    /**
     * Short tokens paired one-to-one with the PATH constants of the same name.
     */
    public interface KEY{
        /**游戏盒子主页面-单游戏无*/
        String BOX_MAIN = "box_main";

        /**游戏签到*/
        String GAME_SIGN = "game_sign";

        /**游戏签到 - 特别礼包详情*/
        String GAME_SIGN_SPECIAL="signgiftmore";

        /**游戏VIP*/
        String GAME_VIP = "game_vip";

        /**游戏福利卡*/
        String GAME_MONEY_CARD = "game_money_card";

        /**福利申请详情*/
        String FLSQ_DETAIL="flsq_detail";

        /**已领取福利申请*/
        String FLSQ_ALREAD="flsq_alread";

        /**游戏对应的社区界面*/
        String GAME_COMMUNITY = "game_community";

        /**游戏详情*/
        String GAME_DETAILS = "game_details";

        /**广告页*/
        String AD_WEBVIEW = "ad_webview";

        /**游戏支付界面*/
        String GAME_PAY = "game_pay";

        /**游戏盒子交易所主页*/
        String HOME_TRADE = "home_trade";

        /**游戏盒子交易所详情页*/
        String TRADE_DETAIL = "trade_detail";

        /**动态详情页*/
        String COMMENT_DETAILS = "comment_details";

        /**副空间*/
        String DOUBLE_SPACE = "double_space";

        /**云挂机*/
        String CLOUD_AFK = "cloud_afk";

        /**每日签到*/
        String BOX_SIGN = "box_sign";
    }

    /**
     * jumpName selects a local action, and any value not listed in the switch falls through to
     * jump with path, so path only matters in that default case; the caller's map is changed in
     * place.
     */
    public static void jumpGameBox(Context context, String jumpName, String path, HashMap<String, Object> hashMap){

        // The stored flag is compared against a fixed marker, and on a match nothing else runs, so
        // no dialog, copy or launch happens.
        if("云手机".equals(SPUtils.getSharedStringData(context, "sp_key_is_yun"))){
            Toast.makeText(context,"云手机暂不支持！", Toast.LENGTH_SHORT).show();
            return;
        }

        // When the box is not installed the method always returns here; the download dialog
        // appears only when the stored game info is not marked as a single game.
        if(!InstallGameBoxUtil.isInstalledGameBox(context)){
            GetGameInfo getgameinfo = (GetGameInfo) SPUtils.getSharedObjectData(context, "sp_key_getgeneral");
            if(!getgameinfo.isSingleGame()){
                DownloadGameBoxDialog dialog = new DownloadGameBoxDialog(context);
                dialog.show();
            }
            return;
        }

        // A null map is replaced so the SDK entries below can always be attached.
        if(hashMap==null){
            hashMap = new HashMap<>();
        }
        // These three entries overwrite any caller values under the same keys; in the default
        // branch they reach the box as intent extras if their types are among those jump copies.
        hashMap.put("mlsdk","1");
        hashMap.put("gameicon", DataUtil.getGameIcon(context));
        hashMap.put("gameboxmemberinfo", DataUtil.getGameboxMemberinfo(context));
        switch (jumpName) {
            case "enterprise_wechat_popup"://打开或者拉起企业微信弹窗
                if(hashMap==null) return;
                // The context is cast to Activity, so this action needs an Activity context;
                // picStr is passed to the dialog as given.
                AddServiceDialog dialog = new AddServiceDialog((Activity) context, (String) hashMap.get("picStr"));
                dialog.show();
                break;
            case "copywechat"://拷贝微信号
                if(hashMap==null) return;

                // genre_value carries the id to copy in both copy branches.
                String wechat = (String) hashMap.get("genre_value");

                // 延迟复制到剪切板
                Handler handler = new Handler();
                // The copy is posted 500 ms later on a Handler bound to the calling thread's
                // Looper, so it runs after startActivity below has returned, and it still runs if
                // WeChat cannot be opened because that failure is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringUtil.copyContents(context,wechat,"已复制到剪切板");
                    }
                }, 500);


                // If no app handles the scheme, the catch only prints the stack trace, and the
                // delayed copy message is the only feedback.
                try {
                    // 打开微信
                    Uri uri = Uri.parse("weixin://");
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(launchIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "copyqq"://拷贝qq号
                if(hashMap==null) return;
                String qq = (String) hashMap.get("genre_value");
                Handler handlerQQ = new Handler();
                handlerQQ.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringUtil.copyContents(context,qq,"已复制到剪切板");
                    }
                }, 500);

                try {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same launch as url_jump: a VIEW intent on the map's url value, with any failure only
            // printed.
            case "enterprise_wechat"://企业微信
                if(hashMap==null) return;
                Intent intentEnterprise = new Intent();
                intentEnterprise.setAction("android.intent.action.VIEW");

                try {
                    // The url value is cast to String; any exception from the cast, the parse or
                    // the launch is swallowed by the catch below.
                    Uri contentUrlEnterprise = Uri.parse((String) hashMap.get("url"));
                    intentEnterprise.setData(contentUrlEnterprise);
                    context.startActivity(intentEnterprise);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "url_jump"://跳转URL
                if(hashMap==null) return;
                Intent intentUrl = new Intent();
                intentUrl.setAction("android.intent.action.VIEW");

                try {
                    Uri contentUrl = Uri.parse((String) hashMap.get("url"));
                    intentUrl.setData(contentUrl);
                    context.startActivity(intentUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Every other jumpName opens the PATH activity given as path, carrying the map as
                // extras.
                jump(context, path, hashMap);
                break;
        }
    }

    /**
     * 唤起打开游戏盒子主页面
     */
    private static void jumpMainActivity(Context context, HashMap<String, Object> hashMap){
        try {
            StringBuilder path = new StringBuilder("openmain://target?");
            if(hashMap!=null){
                Set<String> keySet = hashMap.keySet();
                for (String key:keySet) {
                    // Each value is cast to String, so a non-String value throws and is caught by
                    // the generic handler, which toasts its message.
                    String value = (String) hashMap.get(key);
                    if(!path.toString().endsWith("?")){
                        path.append("&");
                    }
                    path.append(key)
                            .append("=")
                            .append(value);
                }
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path.toString()));
            // Limiting the intent to the box's package means only the box can take the link; if it
            // has no matching handler, ActivityNotFoundException leads to the update toast.
            intent.setPackage(DataUtil.getGameBox(context).getPackageName());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context,"请下载最新版游戏盒子", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context,e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 跳转到指定界面
     */
    private static void jump(Context context, String pageStr, HashMap<String, Object> hashMap) {

        // Every failure, including an activity the installed box does not have, ends in the same
        // update toast.
        try {

            if("云手机".equals(SPUtils.getSharedStringData(context, "sp_key_is_yun"))){
                Toast.makeText(context,"请前往游戏盒子对应界面进行操作！", Toast.LENGTH_SHORT).show();
                return;
            }

            String packName = DataUtil.getPackName(context);

            // The explicit component pairs the package name from DataUtil with the class name in
            // pageStr; both must match a real activity for the launch to succeed.
            ComponentName componentName = new ComponentName(packName, pageStr);

            Intent intent = new Intent();

            if(hashMap!=null){
                Set<String> keySet =  hashMap.keySet();
                for (String key :
                        keySet) {
                    // Only String, Integer, Boolean, Double and ItemsDTO values are copied; values
                    // of any other type, and null values, are dropped without notice.
                    Object value = hashMap.get(key);
                    if(value instanceof String){
                        intent.putExtra(key,(String) value);
                    }else if(value instanceof Integer){
                        intent.putExtra(key,(int) value);
                    }else if(value instanceof Boolean){
                        intent.putExtra(key,(boolean) value);
                    }else if(value instanceof Double){
                        // A Double is truncated to int, e.g. 3.9 becomes 3 and -3.9 becomes -3, so
                        // the receiver must read this extra as an int.
                        intent.putExtra(key,((Double) value).intValue());
                    }else if(value instanceof HomeChatCommunityBean.ItemsDTO){
                        intent.putExtra(key,(HomeChatCommunityBean.ItemsDTO) value);
                    }
                }
            }
            intent.setComponent(componentName);
            context.startActivity(intent);

        }catch (ActivityNotFoundException e){
            Toast.makeText(context,"请下载最新版游戏盒子", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Log.e("Exception",e.getMessage());
            Toast.makeText(context,"请下载最新版游戏盒子", Toast.LENGTH_SHORT).show();
        }
    }
}
