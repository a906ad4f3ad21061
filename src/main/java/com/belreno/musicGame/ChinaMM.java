/*
 * Drives paid item purchases through the purchase SDK and reports outcomes to the inherited
 * BillingResult handlers. The constructor gives the Purchase singleton the app id and key and
 * registers mListener. sendBillingMsg shows a non-cancelable confirmation dialog with the item's
 * price text. Confirming stores the item index and places an order with the matching pay code,
 * while declining calls BillingFailed at once. The SDK later calls IAPListener.onBillingFinish,
 * which passes the stored index to BillingSuccess or BillingFailed, so only one order should be
 * outstanding at a time.
 */
package com.belreno.musicGame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM extends BillingResult{
	public String APPID = "YOUR_APPID"; //移动应用编号
	public String APPKEY = "YOUR_APPKEY"; //移动应用密钥
	int iBillingIndex;
	/**
	 * Indexed by the same item number as the SMS_ constants and billingMessage, so the five
	 * entries must stay in that order.
	 */
	private String[] mPaycode = { 
	  		"YOUR_PAYCODE_01",
	  		"YOUR_PAYCODE_02",
			"YOUR_PAYCODE_03",
			"YOUR_PAYCODE_04",
			"YOUR_PAYCODE_05",

	  }; //计费代码
	public static String billingMessage[]={
			"海量歌曲，动听的旋律，丰富PK对战系统，绚丽的灯光，让你成为摇滚明星，让音乐不再孤单（激活游戏就送1首歌曲）一切尽在手机版劲舞团“炫舞派对”只需支付信息费5元，只需发送1条短信，5元/条（不含通信费）。",
			"赶快舞动你的手指，演奏出与灵魂结合的音乐（购买后音乐将添加到对战模式当中）只需支付信息费1元，只需发送1条短信，1元/条（不含通信费）。",
			"赶快舞动你的手指，演奏出与灵魂结合的音乐（购买后音乐将添加到对战模式当中）只需支付信息费1元，只需发送1条短信，1元/条（不含通信费）。",
			"赶快舞动你的手指，演奏出与灵魂结合的音乐（购买后音乐将添加到对战模式当中）只需支付信息费1元，只需发送1条短信，1元/条（不含通信费）。",
			"成为天王巨星专属配备，让你演奏歌曲如行云流水般顺畅，让演奏变得简单。只需支付信息费2元，只需发送1条短信，2元/条（不含通信费）。"
	};
	/**
	 * Field initializers run before the constructor body, so mListener already exists when init
	 * receives it; MyActivity.instance must be set before this class is built.
	 */
	public IAPHandler iapHandler = new IAPHandler(MyActivity.instance); 
	public IAPListener mListener = new IAPListener(MyActivity.instance, iapHandler);
	
	public Purchase purchase ;
	
	public ChinaMM(){
		purchase = Purchase.getInstance();
		
		purchase.setAppInfo(APPID, APPKEY);
		purchase.init(MyActivity.instance, mListener);
	}
	
	public void sendBillingMsg(final int index) {
		AlertDialog.Builder builder = new AlertDialog.Builder(MyActivity.instance);
		builder.setMessage(billingMessage[index])
			   .setIcon(R.drawable.icon)
		       .setPositiveButton("是", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Stored before ordering because the result arrives later in
						// onBillingFinish, which has no other way to know which item was bought.
						iBillingIndex=index;
						purchase.order(MyActivity.instance, mPaycode[index], mListener);//传入计费代码  
						MyGameCanvas.isLianJi=true;
					}
				})
				.setNegativeButton("否", new DialogInterface.OnClickListener(){
					 public void onClick(DialogInterface dialog, int which) {
						// Declining records the failure locally; no order reaches the SDK.
						BillingFailed(index); 
						MyGameCanvas.isLianJi=true;
						}
					})
				.setCancelable(false)//对话框不可取消
			    .create()
			    .show();	  
	}
	public class IAPHandler extends Handler {
		public static final int INIT_FINISH = 10000;
		public static final int BILL_FINISH = 10001;
		public static final int QUERY_FINISH = 10002;
		public static final int UNSUB_FINISH = 10003;

		public IAPHandler(Activity activity) {
		}

	}	
	public class IAPListener implements OnPurchaseListener {
		
		Context context; 
		private final String TAG = "IAPListener";
		private IAPHandler iapHandler;

		public IAPListener(Context context, IAPHandler iapHandler) {
			this.context = context; 
			this.iapHandler = iapHandler;
		}
	
		@Override
		public void onAfterApply() {
		}

		@Override 
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		@Override
		public void onInitFinish(int code) {
			Log.d(TAG, "Init finish, status code = " + code);
			String result = "初始化结果：" + Purchase.getReason(code);
			// The init status text is sent to iapHandler as the message object under INIT_FINISH.
			Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
			msg.obj = result;
			msg.sendToTarget();
		}

		@Override
		public void onQueryFinish(int code, HashMap arg1) {
		}

		@Override
		public void onBillingFinish(int code, HashMap args) {
			iapHandler.obtainMessage(IAPHandler.BILL_FINISH);
			if (code == 102||code == 104) { //code=102  和   code=104是计费成功
				BillingSuccess(iBillingIndex);   
			} else {  
				// Any other code is treated as a failure for the index last stored by
				// sendBillingMsg.
				BillingFailed(iBillingIndex);
			}
		}

		@Override
		public void onUnsubscribeFinish(int code) {
		}
	}
}
