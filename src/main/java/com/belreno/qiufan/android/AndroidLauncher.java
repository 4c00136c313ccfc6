/*
 * Android activity that starts the game. It stores itself in a static field, initialises billing,
 * then hands GameMain a platform message bridge under a default libGDX configuration.
 */
package com.belreno.qiufan.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belreno.GameEntry.GameMain;

public class AndroidLauncher extends AndroidApplication {
	public static AndroidLauncher me;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		GameBilling.initBilling(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GameMain(new MyAndiroMessage()), config);
	}
}
