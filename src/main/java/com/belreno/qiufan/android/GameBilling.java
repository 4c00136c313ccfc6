/*
 * Bridges the game to the GameInterface billing SDK. setBilling records the requested ordinal in
 * BillingIndex and asks the SDK to bill the matching code. The SDK later reports through
 * billingCallback, which routes on the result code to the success, fail or cancel handler. Those
 * handlers switch on the stored BillingIndex, not on the string the SDK hands back. A new request
 * made before the previous result arrives therefore changes which purchase that result is applied
 * to.
 */
package com.belreno.qiufan.android;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameStage;

public class GameBilling {
	static int BillingIndex;
	/**
	 * Indexed by ordinal, so only ordinals 0 to 6, the six 礼包 codes and Billing_复活, have an SDK
	 * code.
	 */
	public static final String Billing[] = { "001", "002", "003", "004", "005", "006", "007" };

	public static void initBilling(Activity activity) {
		// 游戏初始化
		GameInterface.initializeApp(activity);

	}

	/**
	 * 发起计费请求
	 */
	public static void setBilling(int ordinal,boolean isfast,boolean named) {
		// Stored before the request because the callback handlers read it to decide what was
		// bought.
		BillingIndex = ordinal;
		GameInterface.doBilling(AndroidLauncher.me,named,isfast, Billing[ordinal], null, billingCallback);
	}

	/**
	 * 查询计费点是否已激活
	 */
	public static boolean isBilling(int ordinal) {
		return GameInterface.getActivateFlag(Billing[ordinal]);

	}

	/**
	 * 计费回调，返回计费信息，用户可根据返回code确定用户是否订购成功。
	 */
	static GameInterface.IPayCallback billingCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			// Result 1 is success, 2 is failure, and any other value is handled as a user cancel.
			switch (resultCode) {
			case 1:
				onBillingSuccess(billingIndex);

				break;
			case 2:
				onBillingFail(billingIndex);
				break;

			default:
				onUserOperCancel(billingIndex);
				break;
			}

		}
	};

	public static void onBillingSuccess(String billingIndex) {
		switch (BillingIndex) {
		case MyMessage.Billing_礼包1:
			// Each pack adds a fixed count to daoJuNum and persists the new total under "血瓶"; for
			// example, 3 held plus 礼包1 gives 5.
			GameEngine.daoJuNum += 2;
			// 本地保存
			MyGameCanvas.saveData.putInteger("血瓶",GameEngine.daoJuNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包2:
			GameEngine.daoJuNum += 5;
			// 本地保存
			MyGameCanvas.saveData.putInteger("血瓶",GameEngine.daoJuNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包3:
			GameEngine.daoJuNum += 7;
			// 本地保存
			MyGameCanvas.saveData.putInteger("血瓶",GameEngine.daoJuNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包4:
			GameEngine.daoJuNum += 11;
			// 本地保存
			MyGameCanvas.saveData.putInteger("血瓶",GameEngine.daoJuNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包5:
			GameEngine.daoJuNum += 17;
			// 本地保存
			MyGameCanvas.saveData.putInteger("血瓶",GameEngine.daoJuNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包6:
			GameEngine.daoJuNum += 25;
			// 本地保存
			MyGameCanvas.saveData.putInteger("血瓶",GameEngine.daoJuNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_复活:
			// Revive takes the revive popup off the stage, resets the round counters and shows
			// every xing actor again.
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();
			
			GameEngine.gameBegain=true;//游戏开始
			GameEngine.timecontral=0;
			GameEngine.progressIndex=0;		
			GameEngine.shengYuHP=0;//剩余血量			
			
			//恢复游戏：
			for(int i=0;i<GameEngine.xing.length;i++){
				GameEngine.xing[i].setVisible(true);
			}
			break;
		default:
			break;
		}
	}

	public static void onBillingFail(String billingIndex) {
		switch (BillingIndex) {
		// Only a failed revive has an effect: the popup is removed and the run ends via
		// initFailed. Failed pack purchases change nothing.
		case MyMessage.Billing_复活:
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();

			GameEngine.engine.initFailed();// 游戏结束
			break;
		default:
			break;
		}
	}

	/**
	 * A cancelled revive ends the run exactly as a failure does.
	 */
	public static void onUserOperCancel(String billingIndex) {
		switch (BillingIndex) {
		case MyMessage.Billing_复活:
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();
			
			GameEngine.engine.initFailed();// 游戏结束			
			break;
		default:
			break;
		}
	}

	public static void MoreGame() {
		GameInterface.viewMoreGames(AndroidLauncher.me);

	}

}
