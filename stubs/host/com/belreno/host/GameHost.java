/*
 * 替身（stub）：手机的 GPU 和 GL 线程。在 Robolectric 上启动 AndroidLauncher，
 * 用什么都不画的 GL20/GL10 代替 GPU，像手机屏幕一样每秒画 60 帧，在设计坐标（800x480）上触屏。
 */
package com.belreno.host;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.belreno.qiufan.android.AndroidLauncher;

public class GameHost {
	public static final int FRAME_NANOS = 1000000000 / 60;
	public static final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);
	/**
	 * In this stub every GL call draws nothing: int calls return 1, so every created handle is 1,
	 * and the shader compile and link status queries always report success, unlike a real GPU.
	 */
	public static final GL20 gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
			new Class<?>[] { GL20.class }, (proxy, method, args) -> {
				String name = method.getName();
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
					int status = name.equals("glGetShaderiv") ? GL20.GL_COMPILE_STATUS : GL20.GL_LINK_STATUS;
					((IntBuffer) args[2]).put(0, (Integer) args[1] == status ? 1 : 0);
					return null;
				}
				Class<?> type = method.getReturnType();
				if (type == int.class) {
					return 1;
				}
				if (type == boolean.class) {
					return true;
				}
				return type == String.class ? "" : null;
			});

	public final AndroidLauncher launcher;
	public final AndroidGraphics graphics;
	private final int width, height;
	private long downTime;

	/** 以 width x height 的屏幕启动游戏，到第一帧之前 */
	public GameHost(int width, int height) {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		this.width = width;
		this.height = height;
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) Gdx.graphics;
		Gdx.gl = gl20;
		Gdx.gl20 = gl20;
		graphics.onSurfaceChanged(gl10, width, height);
	}

	/** 运行 n 帧 */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			ShadowSystemClock.advanceBy(Duration.ofNanos(FRAME_NANOS)); // idleFor 只按整毫秒走
			shadowOf(Looper.getMainLooper()).idle();
			graphics.onDrawFrame(gl10);
		}
	}

	/** 在设计坐标上触屏：action 为 MotionEvent 的 ACTION_DOWN/MOVE/UP */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x * width / 800, y * height / 480, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** 点一下：按下，一帧，松开，一帧 */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}
}
