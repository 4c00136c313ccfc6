/*
 * Player actor that joins its stage layer when it is built, follows touch to slide along a fixed
 * row, and carries a shared shield image. move runs each frame: ctrl reads the touch, runHuDun
 * keeps the shield beside the role, and runChongCi does nothing. While the shield is up, the next
 * hit only removes it.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.Tools;

public class GameRole extends GameInterface implements GameConstant {

    private TextureAtlas.AtlasRegion[] imgTexture;
    /**
     * As declared it has no rows, so it must be filled before any GameRole is built, since
     * initProp indexes it by type.
     */
    public static int[][] imgIndex = new int[0][];//动画id集合

    public boolean isWuDi = false;
    /**
     * Static and not created here; it must be assigned before the constructor runs, because
     * initHuDun hides it.
     */
    public static ActorImage hudun;

    public static final int MAX_ATTACKCD = 10;//攻击间隔
    int attackCD, animationSpeed = 4;//动画播放速度
    public float x = 0, y = 0;//玩家当前坐标点
    boolean isCanMove = false;
    /**
     * Fixed row that ctrl always passes as the target y.
     */
    float posY = 291;
    ActorImage chongCi;
    //触屏时换算后的x坐标
    float posX;

    //需要显示在第几层
    int smallLayer;
    //在哪一大层
    GameLayer layer;

    /**
     * 构造方法
     */
    public GameRole(int type, int x, int y, int smallLayer, GameLayer layer) {
        this.smallLayer = smallLayer;
        this.layer = layer;
        this.setPosition(x, y);
        this.type = type;
        GameStage.addActorByLayIndex(this, this.smallLayer, this.layer);
        initProp();
        initHuDun();
    }

    /**
     * 初始化冲刺
     */
    public void initChongCi() {
        // chongCi must be assigned before this call; it is placed 13 units left of the role on the
        // map layer and starts hidden.
        chongCi.setPosition(this.getX() - 13, this.getY());
        GameStage.addActorByLayIndex(chongCi, 0, GameLayer.map);
        chongCi.setVisible(false);
    }

    public void initProp() {
        isCanMove = false;
        isWuDi = false;
        attackCD = MAX_ATTACKCD;
        this.setStatus(21);
        /**
         * 获取图片
         */
        imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
        for (int i = 0; i < imgIndex[type].length; i++) {
            imgTexture[i] = Tools.getImage(imgIndex[type][i]);
        }
        /**
         * 获取当前的图片的宽度
         */
        w = imgTexture[0].getRegionWidth();
        /**
         * 获取当前图片的高度
         */
        h = imgTexture[0].getRegionHeight();
        setOrigin(w / 2, h / 2);
        setWidth(w);
        setHeight(h);
        System.out.println(w + "   " + h);
        hp = 60;
        hp_max = 60;
        attack = 10;
        speedY = 30;
    }

    public void setIsCanMove(boolean _isCanMove) {
        this.isCanMove = _isCanMove;
    }

    public boolean getIsCanMove() {
        return this.isCanMove;
    }

    public void setAniSpeed(int speed) {
        this.animationSpeed = speed;
    }

    /**
     * 触屏设置角色XY坐标
     */
    public void setRoleXY(float _x, float _y) {
        // Rejects targets above row 291 and the corner where x > 662 and y < 326. Because ctrl
        // always passes y 291, the role stops once x passes 662: (700, 291) is ignored, while
        // (600, 291) is taken.
        if (_y < 291) {
        } else if (_x > 662 && _y < 326) {
        } else {
            this.setPosition(_x, _y);
        }
    }

    public void move() {
        this.ctrl();
        this.runHuDun();
        this.runChongCi();
    }

    /**
     * 控制玩家运动
     */
    public void ctrl() {
        // The role ignores touches while GameEngine.isTouched is set.
        if (isCanMove && !GameEngine.isTouched && Gdx.input.isTouched()) {
            // Scales touch x to an 800-wide space: on a 1600-wide screen, a touch at 400 gives
            // 200. The role is then centred there by subtracting half its width.
            posX = Gdx.input.getX() * 800 / GameMain.sceenWidth;
            this.setRoleXY(posX - w / 2, posY);
        }
    }

    //碰撞检测
    public boolean isHitRect(float x, float y, int w, int h) {
        return (w + x > this.getX() && x < this.getX() + this.getWidth() && h + y > this.getY() && y < this.getY() + this.getHeight());
    }


    /**
     * 攻击控制
     */
    public void initShot() {
        // Counts down from 10 and jumps back to 10 on reaching 1, so after each call it lies
        // between 2 and 10, and one cycle takes 9 calls.
        if (isCanMove && attackCD > 0) {
            attackCD--;
            if (attackCD == 1) {
                attackCD = MAX_ATTACKCD;
            }
        }
    }


    /**
     * 设置无敌状态
     */
    public void setWuDi() {
        this.isWuDi = true;
        this.hudun.setVisible(true);
    }

    /**
     * 解除无敌状态
     */
    public void resultWuDi() {
        this.isWuDi = false;
        this.hudun.setVisible(false);
    }

    public void initHuDun() {
        this.hudun.setVisible(false);
    }

    public void runHuDun() {
        // Keeps the shield 48 units left of and 16 below the role.
        this.hudun.setPosition(this.getX() - 48, this.getY() - 16);
    }

    public void runChongCi() {

    }

    /**
     * 受伤
     */
    public void injured(int attack) {
        // With the shield up, a hit costs no hp but removes the shield.
        if (isWuDi) {
            resultWuDi();
        } else {
            hp -= attack - defend;
        }
    }

    @Override
    public void draw(Batch g, float parentAlpha) {
        Color color = getColor();
        g.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        g.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(), getOriginY(), (int) getWidth(), (int) getHeight(), getScaleX(), getScaleY(), getRotation(), imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(), (int) getWidth(), (int) getHeight(), false, true);

    }


    public void removeAll() {
        this.polygon = null;
    }

}
