/*
 * Declares the platform-neutral hooks the game calls for purchases, exit, the more-games screen
 * and music mode, together with the int code of each billing point. An implementation turns each
 * code into a platform billing request.
 */
package com.belreno.MyMessage;

public interface MyMessage {
	public static final int Billing_礼包1=0;
	public static final int Billing_礼包2=1;
	public static final int Billing_礼包3=2;
	public static final int Billing_礼包4=3;
	public static final int Billing_礼包5=4;
	public static final int Billing_礼包6=5;
	public static final int Billing_获取技能_x5=12;
	public static final int Billing_获取技能_x3=13;
	public static final int Billing_复活=6;
	public static final int Billing_复活2=8;
	public static final int Billing_增加体力=7;
	public static final int Billing_泡泡攻击=10;
	public static final int Billing_静止风暴=9;
	public static final int Billing_获得巨无霸=11;
	public void sendSMS(int ordinal);

	public void smsInit();

	public boolean isBilling(int ordinal);
	
	public void exit();

	public void addSmsDialog(int ordinal,boolean isfast,boolean named);
	
	public void toMore();
	
	public boolean isMusicEnabled();

}
