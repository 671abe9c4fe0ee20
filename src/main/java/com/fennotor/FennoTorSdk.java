/*
 * Static bridge between the Cocos2d-x game and Android services. Native game code calls these
 * static methods to show ads, start purchases, log Firebase and Umeng events, and ask for the date
 * or the number of owned subscriptions. Results go back through the native methods declared at the
 * end. The constructor must run first, because nearly every method reaches the activity through
 * _instance and logs through the shared mFirebaseAnalytics. View and billing work is posted to the
 * UI thread, and each run*Callback queues its result on the GL thread. Daily ad revenue is kept in
 * Cocos2dxHelper key-value storage, and initTaichi clears it when the day changes.
 */
package com.fennotor;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.android.vending.billing.GoogleBillingUtil;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fennotor.product.ProductInfo;
import com.fennotor.admob_ads.AdConfig;
import com.fennotor.admob_ads.AdManager;
import com.fennotor.admob_ads.CloudDataSync;
import com.fennotor.admob_ads.CloudSyncCallback;
import com.fennotor.admob_ads.NativeAdHelper;
import com.fennotor.admob_ads.UpdateChecker;
import com.fennotor.store.ProductCatalog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.Plugin.Facebook.FacebookPlugin;
import org.Plugin.Facebook.FacebookShare;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class FennoTorSdk {
	/**
	 * Last slot chosen by showNative; it is read only inside showNative.
	 */
	private static int sIndex;
	private static FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Cached date code from getDate, equal to year * 1000 + day of year; -200 means not fetched
	 * yet or the fetch failed. For example, day 45 of year Y gives Y * 1000 + 45.
	 */
	static private long time = -200;

	public static FennoTorSdk _instance = null;
	public AppActivity mActivity = null;

	/**
	 * Registers this object as the singleton and creates the shared Firebase instance, so every
	 * static method that uses _instance or mFirebaseAnalytics depends on this running first.
	 */
	public FennoTorSdk(AppActivity activity) {
		mActivity = activity;
		_instance = this;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
    }

	/**
	 * Resets both revenue counters when there is no stored day, or when the stored day is earlier
	 * than today. It then stores today, so later calls on the same day leave the counters alone.
	 */
	public static void initTaichi(){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Long timeStamp = System.currentTimeMillis();//获取当前时间戳
		String today = format.format(timeStamp);
		String data_Time = Cocos2dxHelper.getStringForKey("data_Time","");
		if (data_Time == null || !(data_Time.length() > 0)) {
			Cocos2dxHelper.setIntegerForKey("TaichitCPAOnedayAdRevenueCache_1",0);
			Cocos2dxHelper.setIntegerForKey("TaichitCPAOnedayAdRevenueCache_2",0);
		}else {
			if (isDate2Bigger(data_Time, today)){
				Cocos2dxHelper.setIntegerForKey("TaichitCPAOnedayAdRevenueCache_1",0);
				Cocos2dxHelper.setIntegerForKey("TaichitCPAOnedayAdRevenueCache_2",0);
			}
		}
		// Written every time, so the next call compares against the day of this call.
		Cocos2dxHelper.setStringForKey("data_Time",today);
	}
	/**
	 * Returns true only when str1 parses to an earlier day than str2; an equal or later day leaves
	 * the result false.
	 */
	public static boolean isDate2Bigger(String str1, String str2) {
		boolean isBigger = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date dt1 = null;
		Date dt2 = null;
		try {
			dt1 = sdf.parse(str1);
			dt2 = sdf.parse(str2);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (dt1.getTime() < dt2.getTime()) {
			isBigger = dt1.getTime() < dt2.getTime();
		} else if (dt1.getTime() < dt2.getTime()) {
			isBigger = false;
		}
		return isBigger;
	}

    /**
     * Returns immediately; no app-open ad is shown or closed here.
     */
    public static void closeOpenAd(){
        return;
    }

    public static void showOpenAd(){
        return;
    }

	public static void showBanner(int index) {
		Log.e("----------showBanner", "" +index);
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	public static void hideBanner(int index) {
	}

	/**
	 * Posted to the UI thread so AdManager shows the ad there; hasInters, by contrast, queries on
	 * the caller's thread.
	 */
	public static void showInters(final int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdManager.showInterstitial(index);
			}
		});
	}

	public static void loadInters(final int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdManager.loadInterstitial(index);
			}
		});
	}

	public static boolean hasInters(int index) {
		return AdManager.hasInterstitial(index);
	}

	/**
	 * Maps the caller's index to a slot: below 2 gives 12, 2 gives 11, 3 or 4 give 13, 5 gives 10,
	 * and 6 stays 6. Any index above 6 returns without touching ads. On the UI thread the current
	 * native ad is always hidden first and shown again only for slot 10, so index 5 is the only
	 * one that displays a native ad.
	 */
	public static void showNative(final int index) {
		Log.e("----------showNative", "" +index);
		if (index < 2) {
			sIndex = 12;
		} else if (index < 3) {
			sIndex = 11;
		} else if (index < 5) {
			sIndex = 13;
		} else if (index < 6) {
			sIndex = 10;
		} else if (index == 6) {
			sIndex = index;
		} else return;

		// Copied into a final local so the posted Runnable uses the slot from this call, even if a
		// later call changes sIndex first.
		final int slot = sIndex;
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdManager.hideNativeAd();
				if(slot == 10) AdManager.showNativeAd();
			}
		});
	}

	/**
	 * Index 5 hides the view held by NativeAdHelper by setting it to GONE; every other index goes
	 * through AdManager.hideNativeAd.
	 */
	public static void hideNative(final int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (index == 5) {
					NativeAdHelper.setVisibility(View.GONE);
				} else {
					AdManager.hideNativeAd();
				}
			}
		});
	}

	public static boolean hasNative(int index) {
		return AdManager.hasNativeAd(index);
	}

	/**
	 * The index is ignored; there is a single rewarded video.
	 */
	public static boolean hasVideo(int index) {
		return AdManager.hasRewardedVideo();
	}

	/**
	 * The listener is replaced before each show, so only the latest call receives results.
	 * setUserId reports code 0 and onJsonSaved reports code 1, both with val 1, through
	 * runVideoCallback on the GL thread.
	 */
	public static void showVideo(final int index) {
		Log.e("------showVideo", "index:" + index);
		AdManager.setRewardedVideoListener(new CloudSyncCallback() {
			@Override
			public void setUserId(String id) { runVideoCallback(0, 1); }

			@Override
			public void onJsonSaved(String json) {
				runVideoCallback(1, 1);
			}
		});
		AdManager.showRewardedVideo();
	}

	/**
	 * On the UI thread, this installs a purchase listener that captures index, then starts the
	 * billing flow for ProductCatalog.products.get(index). Success sends runBuyCallback(1, index)
	 * and records the payment in Umeng. Failure sends (0, index). onPurchaseError only logs, so
	 * native code gets no callback in that case. The listener lives on the billing singleton, so a
	 * later buyGoods call replaces it.
	 */
	public static void buyGoods(final int index) throws RemoteException, IntentSender.SendIntentException {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GoogleBillingUtil.getInstance().setOnPurchaseFinishedListener(new GoogleBillingUtil.OnPurchaseFinishedListener() {
					@Override
					public void onPurchaseSuccess() {
						runBuyCallback(1, index);
						UMGameAgent.pay(1.0, 30.0, 1);
					}

					@Override
					public void onPurchaseFail(int errorCode) {
						Log.i("_log", "buyGoods : onPurchaseFail" + errorCode);
						runBuyCallback(0, index);
					}

					@Override
					public void onPurchaseError() {
						Log.i("_log", "buyGoods : onPurchaseError");
					}
				});
				ProductInfo product = ProductCatalog.products.get(index);
				if (product.getType() == "inapp") {
					GoogleBillingUtil.getInstance().purchaseInApp(_instance.mActivity, product.getProductId());
				}
				if (product.getType() == "subs") {
					GoogleBillingUtil.getInstance().purchaseInApp(_instance.mActivity, product.getProductId());
				}
			}
		});
	}


	//===firebase分析
	public static void FirebaselogEvent(String eventName, String paramName1,String paramName2,String paramName3) {
		// Maps up to three string arguments to parameters specific to each event. Unused arguments
		// are ignored, and an unrecognised event name is logged with an empty bundle. Every value
		// is stored as a string, including VALUE and SCORE. For example, POST_SCORE with "3",
		// "hero", "120" logs level 3, character hero, score 120.
		Bundle bundle = new Bundle();
		switch (eventName) {
			case FirebaseAnalytics.Event.TUTORIAL_BEGIN:
			case FirebaseAnalytics.Event.TUTORIAL_COMPLETE:
				bundle.putString(FirebaseAnalytics.Param.LEVEL, paramName1);
				break;
			case FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY:
				bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, paramName1);
				bundle.putString(FirebaseAnalytics.Param.VALUE, paramName2);
				break;
			case FirebaseAnalytics.Event.POST_SCORE:
				bundle.putString(FirebaseAnalytics.Param.LEVEL, paramName1);
				bundle.putString(FirebaseAnalytics.Param.CHARACTER, paramName2);
				bundle.putString(FirebaseAnalytics.Param.SCORE, paramName3);
				break;
			case FirebaseAnalytics.Event.SELECT_CONTENT:
				bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, paramName1);
				bundle.putString(FirebaseAnalytics.Param.ITEM_ID, paramName2);
				break;
			case FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT:
				bundle.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, paramName1);
				break;
			case FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY:
				bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, paramName1);
				bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, paramName2);
				bundle.putString(FirebaseAnalytics.Param.VALUE, paramName3);
				break;
			case FirebaseAnalytics.Event.LEVEL_UP:
				bundle.putString(FirebaseAnalytics.Param.CHARACTER, paramName1);
				bundle.putString(FirebaseAnalytics.Param.LEVEL, paramName2);
				break;
		}

		mFirebaseAnalytics.logEvent(eventName, bundle);
	}

	/**
	 * Logs each paid impression, then updates two stored counters. Counter 1 is a running daily
	 * total checked against the thresholds. Counter 2 is a batch that logs Total_Ads_Revenue_001
	 * and resets once it reaches 0.01 USD. For example, a stored batch of 0.004 plus an impression
	 * of 0.003 saves 0.007; a further 0.005 makes 0.012, which is logged and reset to 0.
	 */
	public static void onPaidEvent(AdValue adValue, String adUnitId){
		Bundle params = new Bundle();
		// Micros divided by one million give USD; 25000 micros become 0.025.
		params.putDouble("value", adValue.getValueMicros() / 1000000.0);
		params.putString("currency", "USD");
		params.putString("precisionType", ""+adValue.getPrecisionType());
		params.putString("adNetwork", adUnitId);
		mFirebaseAnalytics.logEvent("ad_impression_revenue",params);

		// 收益换算为美元，与阈值单位一致
		double revenueUsd = adValue.getValueMicros() / 1000000.0;
		double TaichitCPAOnedayAdRevenueCache_1 = Cocos2dxHelper.getDoubleForKey("TaichitCPAOnedayAdRevenueCache_1", 0);
		// The float cast rounds the new total to float precision before it is stored.
		double TaichitCPAOnedayAdRevenueCache_ad_1 = (float) (TaichitCPAOnedayAdRevenueCache_1 + revenueUsd);
		Cocos2dxHelper.setDoubleForKey("TaichitCPAOnedayAdRevenueCache_1", TaichitCPAOnedayAdRevenueCache_ad_1);
		// Passes the totals from before and after this impression, so each threshold fires only on
		// the impression that crosses it.
		LogTaichiTcpaFirebaseAdRevenueEvent(TaichitCPAOnedayAdRevenueCache_1, TaichitCPAOnedayAdRevenueCache_ad_1);

		double TaichitCPAOnedayAdRevenueCache_2 = Cocos2dxHelper.getDoubleForKey("TaichitCPAOnedayAdRevenueCache_2", 0);
		TaichitCPAOnedayAdRevenueCache_2 = (float) (TaichitCPAOnedayAdRevenueCache_2 + revenueUsd);
		if (TaichitCPAOnedayAdRevenueCache_2 >= 0.01) {
			LogTaichiTroasFirebaseAdRevenueEvent(TaichitCPAOnedayAdRevenueCache_2);
			Cocos2dxHelper.setDoubleForKey("TaichitCPAOnedayAdRevenueCache_2", 0);
		} else {
			//未满足维度值时，累加保存在本地
			Cocos2dxHelper.setDoubleForKey("TaichitCPAOnedayAdRevenueCache_2", TaichitCPAOnedayAdRevenueCache_2);
		}
	}

	/**
	 * Logs a threshold when the old total is below it and the new total reaches it, so a later
	 * impression above that threshold never repeats it. One large impression that crosses several
	 * thresholds logs one event per threshold. For example, with a threshold of 0.5, going from
	 * 0.48 to 0.52 logs value 0.5. Threshold indices 0 to 4 share one event name.
	 */
	private static void LogTaichiTcpaFirebaseAdRevenueEvent(double TaichitCPAOnedayAdRevenueCache_1, double TaichitCPAOnedayAdRevenueCache_ad_1)
	{
		for (int i = 0; i < AdConfig.revenueThresholds.length; i++) {
			if (TaichitCPAOnedayAdRevenueCache_1 < AdConfig.revenueThresholds[i] && TaichitCPAOnedayAdRevenueCache_ad_1 >= AdConfig.revenueThresholds[i]){
				Bundle params = new Bundle();
				params.putDouble("value", AdConfig.revenueThresholds[i]);
				params.putString("currency", "USD");
				String keyname = null;
				switch (i){
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
						keyname="adltv_oneday_top10percent";//每天前10%广告LTV数值
						break;
				}
				mFirebaseAnalytics.logEvent(keyname, params);
			}
		}
	}

	/**
	 * The value is the accumulated batch, not the last impression.
	 */
	private static void LogTaichiTroasFirebaseAdRevenueEvent(double TaichitCPAOnedayAdRevenueCache_2)
	{
		Bundle params = new Bundle();
		params.putDouble("value", TaichitCPAOnedayAdRevenueCache_2);
		params.putString("currency", "USD");
		mFirebaseAnalytics.logEvent("Total_Ads_Revenue_001", params);
	}

	public static void FacebookShare(){
		FacebookShare.ImageShare(_instance.mActivity);
	}

	/**
	 * True when the Facebook app is installed or the Facebook plugin reports a login; otherwise
	 * false.
	 */
	public static boolean isFacebookShare(){
		if(checkFacebookExist(_instance.mActivity)){
			return true;
		}else if(FacebookPlugin.isLogin()){
			return true;
		}
		return false;
	}

    public static boolean checkFacebookExist(Context context) {
        return checkApkExist(context, "com.facebook.katana");
    }

    /**
     * A null or empty name gives false. Otherwise PackageManager is asked for the package's
     * application info, and NameNotFoundException maps to false.
     */
    public static boolean checkApkExist(Context context , String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;

        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }
	//==友盟反馈==
	public static void UMStartLevel(String level) {
		// new Integer parses the level string, so a non-numeric level throws NumberFormatException
		// before anything is reported.
		UMEvent("game_start", new Integer(level));
		UMGameAgent.startLevel(level);
	}

	public static void UMFinishLevel(String level) {
		UMEvent("game_finish", new Integer(level));
		UMGameAgent.finishLevel(level);
	}

	public static void UMFailLevel(String level) {
		UMEvent("game_fail", new Integer(level));
		UMGameAgent.failLevel(level);
	}

	/**
	 * Buckets the level into an event: below 999 goes to game_level_999_new, below 1999 to the
	 * 1999 event, below 2999 to the 2999 event. Levels of 2999 or higher send nothing. For
	 * example, level 1500 sends game_level_1999_new with key mapped to Level_1500.
	 */
	private static void UMEvent(String key , int levelNumber){
		Map<String, Object> level = new HashMap<>();
		level.put(key, "Level_" + String.valueOf(levelNumber));
		if (levelNumber < 999) {
			MobclickAgent.onEventObject(_instance.mActivity, "game_level_999_new", level);
		} else if (levelNumber < 1999) {
			MobclickAgent.onEventObject(_instance.mActivity, "game_level_1999_new", level);
		} else if (levelNumber < 2999) {
			MobclickAgent.onEventObject(_instance.mActivity, "game_level_2999_new", level);
		}
	}

	//==友盟事件==
	public static void UMUserAgent(String eventId , String data){
		// The bonus check stands alone. The chain below tests eventId in some branches and data in
		// others, and only the first match runs. A LEVEL value that is not numeric throws from
		// parseInt.
		if(eventId.equals("bonus")){//事件Id
			MobclickAgent.onEvent(_instance.mActivity, data);//友盟事件值
		}
		//货币变化统计
		if(eventId.equals("use")){
			UMGameAgent.use(data, 1,1.0);
		}else if(data.equals("rate")){
			AdManager.openRatePage();//评论
		}else if(eventId.equals("LEVEL")){//玩家等级
			UMGameAgent.setPlayerLevel(Integer.parseInt(data));
		}else if(data.equals("newgame")){
			AdManager.showNewGame();
		}else if(data.equals("gotoPrivacyClause")){
			AdManager.openUrl("http://www.gamestudio.example/private.htm");
		}else if(data.equals("like")){
			AdManager.openUrl("https://www.facebook.com/ExamplePage-100000000000000/?modal=admin_todo_tour");
		}
	}

	//===回调cocos2dx 广告方式===
	public static void runHasCallback(final int code, final int val){
		// queueEvent runs the native call on the GL thread instead of the caller's thread.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				HasCallBack(code,val);
			}
		});
	}

	//===回调cocos2dx 广告方式===
	public static void runAdCallback(final int code, final int val){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				AdCallBack(code,val);
			}
		});
	}

	/**
	 * Code and val are passed to native code unchanged; their meaning is set by the callers, such
	 * as showVideo.
	 */
	public static void runVideoCallback(final int code, final int val){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				VideoCallBack(code,val);
			}
		});
	}

	/**
	 * buyGoods passes 1 or 0 as code and the product index as val.
	 */
	public static void runBuyCallback(final int code, final int val){
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				BuyCallBack(code,val);
			}
		});
	}

	/**
	 * Unlike the other run*Callback methods, this returns silently when there is no GL view, and
	 * the result is dropped.
	 */
	public static void runGetDateCallBack(final long timestamp) {
		// 视图实例可能为空，需判断
		if (Cocos2dxGLSurfaceView.getInstance() == null) {
			return;
		}
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				GetDateCallBack(timestamp);
			}
		});
	}

	public static void runGetUserPurchasesCallBack(final int num) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				GetUserPurchasesCallBack(num);
			}
		});
	}
	/**
	 * Counts owned subscriptions on a background thread. Any count that is not positive is
	 * reported as -200, so native code sees -200 for none.
	 */
	public static void getUserPurchases(){
		new Thread(new Runnable() {

			@Override
			public void run() {
				int num = GoogleBillingUtil.getInstance().getPurchasesSizeSubs();
				if (num > 0) {
					runGetUserPurchasesCallBack(num);
				} else {
					runGetUserPurchasesCallBack(-200);
				}
			}
		}).start();
	}
	/**
	 * With a cached value, the result goes to native code at once. Otherwise a thread reads the
	 * Date header of an HTTP response, with a one-second connect timeout, and caches the code; any
	 * exception resets it to -200. That thread does not call back, so a later getDate call
	 * delivers the cached value.
	 */
	public static void getDate() {

		if (time == -200) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						URL url = null;

						try {
							url = new URL("https://www.google.com");
						} catch (MalformedURLException e1) {
							e1.printStackTrace();
						}

						HttpURLConnection uc = null;
						try {
							uc = (HttpURLConnection) url.openConnection();

							uc.setConnectTimeout(1000);
							uc.connect();

							long unixdate = uc.getDate();//服务器返回的时间

							Calendar calendar = Calendar.getInstance();
							calendar.setTimeInMillis(unixdate);
							// Calendar uses the device's default time zone, so day and year follow
							// local time.
							int day = calendar.get(Calendar.DAY_OF_YEAR);
							int year = calendar.get(Calendar.YEAR);
							time = day + year * 1000;
						} catch (Exception err) {
							time = -200;
						} finally {
							if (uc != null) uc.disconnect();
						}
					}catch(Exception e){
						time = -200;
                    }
				}
			}).start();
		} else {
			runGetDateCallBack(time);
		}
	}

	public static void setIsChild(final int is){
		Log.e("------setIsChild", "age: " + is);
	}

	//是否更新
	public static boolean isUpDate() {
		return UpdateChecker.isUpdateAvailable();
	}

	/**
	 * On KitKat and later, this hides the navigation and status bars in sticky immersive mode and
	 * makes the navigation bar translucent.
	 */
	protected static void hideBottomUIMenu() {
		// 隐藏虚拟按键，并且全屏
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			View v = _instance.mActivity.getWindow().getDecorView();
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			_instance.mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}

	/**
	 * Hands the JSON to CloudDataSync; any result of the save is not returned here.
	 */
	public static void firebaseSaveDate(String jsonData){
        CloudDataSync.saveJsonData(jsonData);
    }
    public static void firebaseGetDate(){
        CloudDataSync.fetchJsonData();
    }

	/**
	 * Implemented on the native side; calling them through the run*Callback methods makes them run
	 * on the GL thread.
	 */
	public native static void BuyCallBack(int state, int id);
	public native static void AdCallBack(int state, int id);
	public native static void VideoCallBack(int state, int id);
	public native static void HasCallBack(int state, int id);
	public native static void GetDateCallBack(long date);
	public native static void GetUserPurchasesCallBack(int nums);
}
