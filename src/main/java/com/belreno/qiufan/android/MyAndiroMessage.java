/*
 * Android implementation of MyMessage. Purchase requests go to GameBilling, exit and the
 * more-games screen go through the GameInterface SDK, and smsInit publishes the instance in the
 * static field me.
 */
package com.belreno.qiufan.android;

import cn.cmgame.billing.api.GameInterface;

import com.belreno.MyMessage.MyMessage;

public class MyAndiroMessage  implements MyMessage{
		public static MyAndiroMessage me;
		@Override
		public void sendSMS(int ordinal) {
			// Ordinals 0 to 6 start an SDK billing request with isfast and named both true; any
			// other ordinal is ignored.
			switch (ordinal) {
			case MyMessage.Billing_礼包1:
				GameBilling.setBilling(ordinal,true,true);
				break;

			case MyMessage.Billing_礼包2:
				GameBilling.setBilling(ordinal,true,true);
				break;

			case MyMessage.Billing_礼包3:
				GameBilling.setBilling(ordinal,true,true);
				break;

			case MyMessage.Billing_礼包4:
				GameBilling.setBilling(ordinal,true,true);
				break;

			case MyMessage.Billing_礼包5:
				GameBilling.setBilling(ordinal,true,true);
				break;

			case MyMessage.Billing_礼包6:
				GameBilling.setBilling(ordinal,true,true);
				break;

			case MyMessage.Billing_复活:
				GameBilling.setBilling(ordinal,true,true);
				break;
			}

		}
		public void saveSMS() {
		}

		@Override
		public void smsInit() {
	        me=this;
		}
	
		@Override
		public boolean isBilling(int ordinal) {
			
			return true;
		}
		
		public void startSendSmsPauseGame() {
		}

		public void endSendSmsResumeGame() {
		}
		@Override
		public void exit() {
			 // The SDK shows its exit prompt. Confirming ends the process with System.exit(0), and
			 // cancelling does nothing.
			 GameInterface.exit(AndroidLauncher.me, new GameInterface.GameExitCallback() {
					public void onConfirmExit() {
						System.exit(0);
					}
					public void onCancelExit() {
					}
				});
		}
		@Override
		public void addSmsDialog(final int ordinal, final boolean isfast, final boolean named) {

			AndroidLauncher.me.handler.post(new Runnable() {
				@Override
				public void run() {

				}
			});

		}

		@Override
		public void toMore() {
			// Delegates to GameBilling.MoreGame, which opens the SDK's more-games view.
			GameBilling.MoreGame();

		}

		@Override
		public boolean isMusicEnabled() {
			return false;//非Music点播模式
		}
}
