/*
 * Top-level screen that switches between two game states, 1 for the opening state and 2 for
 * GameEngine, and forwards each frame to the active one. setST records the previous status, then
 * stateChange disposes the old state before initialising the new one, with scale, rotate and fade
 * transitions on each state's group. init must run first: it builds both states, opens the "save"
 * preferences, sets up sound, restores the saved item count and enters state 1. Static fields hold
 * the status, a frame counter and the current instance for other classes.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Sound.GameSound;
import com.kbz.tools.Tools;

public class MyGameCanvas extends GameScreen implements GameConstant {
    //界面状态变量
    public static int gameStatus = 999;
    public static int gameLastStatus = -1;
    //声音类
    public static GameSound gs_声音 = new GameSound();
    //游戏时间变量
    public static int gameTime = 0;
    //游戏的各个状态
    private GameOpen openST;
    private GameEngine playST;
    //当前实例
    public static MyGameCanvas myGameCanvas;
    public static Preferences saveData;//存档对象
    public MyGameCanvas() {
        myGameCanvas = this;
    }
    /**
     * @param index
     * 设置游戏状态
     */
    public void setST(int index) {
        // The first call leaves gameLastStatus at -1, so stateDispose has nothing to release.
        if (gameStatus!=999)
            gameLastStatus = gameStatus;
        gameStatus = index;
        stateChange();
    }
    /**
     * 计算需要清除资源的状态和需要初始化的状态
     */
    public void stateChange() {
        stateDispose();
        stateInit();
    }
    /**
     * 状态初始化
     */
    public void stateInit() {
        switch (gameStatus) {
            case 1:
                openST.init();
                break;
            case 2:
                playST.init();
                // Once init has filled the play group, it is shown with the opening transition.
                openScreenEff(playST.curStateGroup);
                break;
            }
        }
    /**
     * 状态释放
     */
    public void stateDispose() {
        // Only states 1 and 2 release anything; any other value does nothing.
        switch (gameLastStatus) {
            case 1:
                // The closing effect needs the opening group. If either is null, a message is
                // printed and the effect is skipped, but the layers are still cleared.
                if (openST == null) {
                    System.out.println("openST ==null");
                } else if (openST.curStateGroup == null) {
                    System.out.println("curStaGroup == null");
                } else {
                    closeScreenEff(openST.curStateGroup);
                }
                GameStage.clearAllLayers();
                break;
            case 2:
                playST.dispose();
                break;
        }
    }
    ActorNum fpsActorNum;
    public void addFpsNumber() {
        fpsActorNum = new ActorNum(NUMBER_STYLE_0, 0, 0, 0, 100, GameLayer.top);
        // The FPS value is set once here; this method does not refresh it.
        fpsActorNum.setNum(GameStage.getFPS());
        GameStage.addActorByLayIndex(fpsActorNum, 100, GameLayer.top);
    }
    /**
     * 游戏初始化方法
     */
    @Override
    public void init() {
        Tools.initTools(true);
        openST = new GameOpen();
        playST = new GameEngine();
        // Preferences must be loaded before init_初始化 reads from them.
        saveData  =  Gdx.app.getPreferences("save");
        gs_声音.init(SOUND_NAME,MUSIC_NAME);
        init_初始化();
        setST(1);
    }

    /**
     * 初始化
     */
    private void init_初始化() {

        // Without a saved value, GameEngine.daoJuNum keeps whatever it already holds.
        if(saveData.contains("血瓶")){
            GameEngine.daoJuNum = saveData.getInteger("血瓶");
        }

    }

    @Override
    public void run() {
        paint();
    }
    public void paint() {
        // Counts calls to run, one per frame.
        gameTime++;
        switch (gameStatus) {
            case 1:
                openST.run();
                break;
            case 2:
                playST.run();
                break;
        }
    }
    //关闭界面特效
    public void closeScreenEff( final Group group) {
        // Rotation and scale pivot on (400, 240).
        group.setOrigin(400.0f, 240.0f);
        GameAction.clean();
        GameAction.alpha(0, 0.5f);
        GameAction.rotateBy(360, 0.5f);
        GameAction.scaleTo(0.0f, 0.0f, 0.5f);
        // Added last, so the group is emptied after its transition.
        Action isEndAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                group.clear();
            }
        });
        GameAction.addAction(isEndAction);
        // Actions are numbered in the order they were added: 0 fade, 1 spin, 2 shrink, 3 the clear
        // step. The first three are passed together and the clear step on its own.
        GameAction.setAction(new int[]{0, 1, 2}, false);
        GameAction.setAction(new int[]{3},false);
        GameAction.startAction(group, true, 1);
    }
    //开场特效
    public void openScreenEff( final Group group) {
        group.setOrigin(400.0f, 240.0f);
        GameAction.clean();
        GameAction.alpha(0);
        GameAction.scaleTo(0, 0, 0);
        GameAction.alpha(1, 0.5f);
        GameAction.scaleTo(1, 1, 0.5f);
        GameAction.rotateBy(360, 0.5f);
        Action isEndAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                System.out.println("111111111");
                GameStage.removeActor(GameLayer.bottom,group);
            }
        });
        GameAction.addAction(isEndAction);
        // Indices 0 and 1 snap the group to invisible and zero size; 2 to 4 fade it in, grow it
        // and spin it over 0.5 s; 5 removes the group from the bottom layer.
        GameAction.setAction(new int[]{0, 1}, false);
        GameAction.setAction(new int[]{2, 3, 4},false);
        GameAction.setAction(new int[]{5},true);
        GameAction.startAction(group, true, 1);
    }
    @Override
    public void dispose() {
    }
    protected Group curStateGroup;
    /**
     * Fills the parameter, not the field of the same name.
     */
    public void addAllActor(Group curStateGroup) {
        // Layers are gathered in order: bottom, map, sprite, ui, top.
        // addActor 会把演员从原来的层移走，所以每次取层里的第一个
        SnapshotArray<Actor> children = GameStage.getLayer(GameLayer.bottom).getChildren();
        while (children.size > 0) {
            curStateGroup.addActor(children.first());
        }
        children = GameStage.getLayer(GameLayer.map).getChildren();
        while (children.size > 0) {
            curStateGroup.addActor(children.first());
        }
        children = GameStage.getLayer(GameLayer.sprite).getChildren();
        while (children.size > 0) {
            curStateGroup.addActor(children.first());
        }
        children = GameStage.getLayer(GameLayer.ui).getChildren();
        while (children.size > 0) {
            curStateGroup.addActor(children.first());
        }
        children = GameStage.getLayer(GameLayer.top).getChildren();
        while (children.size > 0) {
            curStateGroup.addActor(children.first());
        }
    }
}
