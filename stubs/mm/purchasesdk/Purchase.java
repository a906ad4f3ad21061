/*
 * Stand-in for the phone billing SDK (mm.purchasesdk), which can't be had here: no payment can
 * be made through it. init reports success; every order is answered unpaid (NOT_PAID), never
 * with the paid codes 102 or 104.
 */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int NOT_PAID = 401;
	static Purchase instance;
	String appId, appKey;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case NOT_PAID:
			return "未付费";
		default:
			return "未知结果 " + code;
		}
	}
}
