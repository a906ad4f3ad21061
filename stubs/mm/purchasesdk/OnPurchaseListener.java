/*
 * Stand-in for the phone billing SDK's listener (mm.purchasesdk), which can't be had here: only
 * the callbacks that ChinaMM implements.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap args);

	void onQueryFinish(int code, HashMap args);

	void onUnsubscribeFinish(int code);
}
