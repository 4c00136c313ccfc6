/*
 * Owns the single static Stage. init builds a y-down camera over 800x480 design coordinates with a
 * StretchViewport. It adds one Group per GameLayer in enum order, so later layers draw over
 * earlier ones, and it routes input to the stage. init must run before every other method, because
 * they all use stage or layers. smallLayers records each actor's small layer so that
 * addActorByLayIndex can keep each layer's children sorted; both remove methods drop that record.
 */
package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * 游戏舞台：800x480 的设计坐标，y 轴向下，分五个大层
 */
public class GameStage {
	public static Stage stage;
	private static Group[] layers;
	// 每个演员所在的小层
	private static ObjectIntMap<Actor> smallLayers = new ObjectIntMap<Actor>();

	public static void init() {
		OrthographicCamera camera = new OrthographicCamera();
		// Passing true flips y, so (0, 0) is the top-left corner. ActorImage draws its regions
		// flipped to match.
		camera.setToOrtho(true, 800, 480);
		stage = new Stage(new StretchViewport(800, 480, camera));
		layers = new Group[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			stage.addActor(layers[i]);
		}
		// Entries left over from an earlier init would point at actors that are no longer on any
		// layer.
		smallLayers.clear();
		Gdx.input.setInputProcessor(stage);
	}

	public static void resize(int width, int height) {
		stage.getViewport().update(width, height);
	}

	public static void render() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	/**
	 * 加入某大层，小层小的先画，同一小层按加入顺序
	 */
	public static void addActorByLayIndex(Actor actor, int smallLayer, GameLayer layer) {
		SnapshotArray<Actor> children = getLayer(layer).getChildren();
		int index = children.size;
		// An actor with no record counts as 0. Example: for children at small layers [0, 2, 2], a
		// new actor at 1 steps back over both 2s and goes in at index 1, giving [0, 1, 2, 2]. A
		// new 2 goes at the end, after the existing 2s.
		while (index > 0 && smallLayers.get(children.get(index - 1), 0) > smallLayer) {
			index--;
		}
		smallLayers.put(actor, smallLayer);
		getLayer(layer).addActorAt(index, actor);
	}

	public static void removeActor(Actor actor) {
		// Without this, the map would keep a reference to the removed actor.
		smallLayers.remove(actor, 0);
		actor.remove();
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		smallLayers.remove(actor, 0);
		getLayer(layer).removeActor(actor);
	}

	public static void clearAllLayers() {
		for (Group layer : layers) {
			layer.clear();
		}
		smallLayers.clear();
	}

	public static int getFPS() {
		return Gdx.graphics.getFramesPerSecond();
	}
}
