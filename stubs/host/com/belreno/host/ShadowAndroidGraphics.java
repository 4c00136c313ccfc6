/*
 * 替身（stub）：手机 EGL 驱动对 GL2.0 的探测。这里没有 GPU，checkGL20 总是回答支持。
 */
package com.belreno.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
