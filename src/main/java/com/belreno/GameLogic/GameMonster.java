/*
 * Animated monster actor that puts itself on a stage layer when it is built and moves each frame
 * according to its status. Depending on the status it drifts upward, follows a precomputed curve,
 * or steps along a left or right curve. The three curves are built in a fixed order (reverse, then
 * left, then right), each later one starting from the end of the one before, and moveDelay builds
 * them in that order for every monster it spawns. Finishing a left or right curve costs 10 hp,
 * sets a played flag and re-initialises the monster as its follow-on type through setType, which
 * keeps its place and hp. The index counter is shared by the frame animation and by moveDelay's
 * ten-call timer.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.belreno.Bue9zierCurve.MyPoint;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.GameRandom;
import com.kbz.tools.Tools;

public class GameMonster extends GameInterface implements GameConstant {
    /**
     * Row n lists the frame images for type n. Every row here holds one image, so the animation in
     * move always shows frame 0. Types 0 to 5 have a follow-on type in setType; types 6 to 8 do
     * not.
     */
    public static int[][] imgIndex = {{IMG_ZHUJIUE1_1}, {IMG_ZHUJIUE2_1}, {IMG_ZHUJIUE3_1}, {IMG_ZHUJIUE1_2}, {IMG_ZHUJIUE2_2}, {IMG_ZHUJIUE3_2}, {IMG_ZHUJIUE1_3}, {IMG_ZHUJIUE2_3}, {IMG_ZHUJIUE3_3}};

    private TextureAtlas.AtlasRegion[] imgTexture;

    /**
     * Both move and moveDelay advance this same counter: move uses it for the animation frame,
     * moveDelay as a ten-call timer.
     */
    int index;//播放动画用
    int animationSpeed = 4;//动画播放速度
    public float x = 0, y = 0;//当前坐标点
    /**
     * Upward step computed in move; it is applied only while the status is 7.
     */
    float my;//单帧y移动偏移量
    private boolean isCanMove = false;//是否可以移动

    /*---------------动作需要的变量--------------*/
    Array<MyPoint> tempArray;
    Array<MyPoint> tempArray_左;
    Array<MyPoint> tempArray_右;


    /**
     * Positions within the three curve arrays; each advances by 2 per step and goes back to 0 once
     * it passes the last point.
     */
    int starMoveindex = 0;
    int starMoveindex_左 = 0;
    int starMoveindex_右 = 0;

    /**
     * Set once a left or right curve has finished; from then on initProp keeps hp, status,
     * movability and position instead of resetting them.
     */
    boolean ifPlaying_进行过后 = false;//是否已完成左右移动
    //需要显示在第几层
    int smallLayer;
    //在哪一大层
    GameLayer layer;

    /**
     * 构造方法
     */
    public GameMonster(int type, int x, int y, int smallLayer, GameLayer layer) {
        this.smallLayer = smallLayer;
        this.layer = layer;
        this.initProp(type, x, y);
        // The actor is added to the stage only after initProp has loaded its frames and size.
        GameStage.addActorByLayIndex(this, this.smallLayer, this.layer);
    }

    /**********************************************
     * 函数名：initProp
     * 功能描述：初始化属性
     * 参数说明：类型，坐标
     * 返回值：无
     ***********************************************/
    public void initProp(int p_type, int x, int y) {
        // Stays hidden until setIsCanMove runs, which is the only place in this class that shows
        // it again.
        setVisible(false);
        this.type = p_type;

        if (!ifPlaying_进行过后) {
            isCanMove = false;//物体不再响应控制
        }
        this.x = 0.f;
        this.y = 0.f;
        if (!ifPlaying_进行过后) {
            setStatus(9);
        }
        //加载图片
        imgTexture = new TextureAtlas.AtlasRegion[imgIndex[this.type].length];
        for (int i = 0; i < imgIndex[this.type].length; i++) {
            imgTexture[i] = Tools.getImage(imgIndex[this.type][i]);
        }

        //获取当前的图片的宽度
        w = imgTexture[0].getRegionWidth();
        //获取当前图片的高度
        h = imgTexture[0].getRegionHeight();
        //设置中心点
        setOrigin(w / 2, h / 2);
        setWidth(w);
        setHeight(h);

        //不同类型物体属性
        setProp(this.type);
        if (!ifPlaying_进行过后) {
            hp = 30;
        }
        speedY = 27;

        if (!ifPlaying_进行过后) {
            // The first call treats (x, y) as the centre and shifts by half the size; for example,
            // a 40 by 40 monster built at (516, 139) sits at (496, 119). setType passes the
            // current getX and getY, which are already the corner, so later calls place it
            // unchanged.
            setPosition(x - w / 2, y - h / 2);
        } else {
            setPosition(x, y);
        }
    }

    /**********************************************
     * 函数名：setType
     * 功能描述：切换为对应的后续类型
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    public void setType() {
        // Re-initialises with the follow-on type (0→3, 1→4, 2→5, 3→6, 4→7, 5→8) at the current
        // corner, then makes it visible and movable again. Types 6 to 8 match no case and are left
        // as they are.
        switch (type) {
            case 0:
                this.initProp(3, (int) getX(), (int) getY());
                setIsCanMove(true);
                break;
            case 1:
                this.initProp(4, (int) getX(), (int) getY());
                setIsCanMove(true);
                break;
            case 2:
                this.initProp(5, (int) getX(), (int) getY());
                setIsCanMove(true);
                break;
            case 3:
                this.initProp(6, (int) getX(), (int) getY());
                setIsCanMove(true);
                break;
            case 4:
                this.initProp(7, (int) getX(), (int) getY());
                setIsCanMove(true);
                break;
            case 5:
                this.initProp(8, (int) getX(), (int) getY());
                setIsCanMove(true);
                break;
        }
    }

    /**********************************************
     * 函数名：setProp(int _type)
     * 功能描述：初始化不同类型物体的属性
     * 参数说明：类型
     * 返回值：无
     ***********************************************/
    public void setProp(int _type) {
    }

    /**
     * 两个长方形是否碰撞
     *
     * @return
     */
    public boolean isHitRect(float _x, float _y, float w, float h) {
        // The comparisons are strict, so rectangles that only share an edge do not count as a hit.
        return (_x + w > this.getX() && _x < this.getX() + this.getWidth() && _y + h > this.getY() && _y < this.getY() + this.getHeight());
    }

    /**********************************************
     * 函数名：pengZhuang
     * 功能描述：碰撞判断
     * 参数说明：无
     * 返回值：是否碰撞
     ***********************************************/
    public boolean pengZhuang() {
        // A hit needs the shared touch point inside the bounds while the screen is held; the right
        // edge counts, but the left, top and bottom edges do not.
        if (GameEngine.posX <= this.getX() + this.getWidth() && GameEngine.posX > this.getX() &&
                GameEngine.posY > this.getY() && GameEngine.posY < this.getY() + this.getHeight() && Gdx.input.isTouched()) {
            return true;
        }
        return false;
    }

    /**********************************************
     * 函数名：setIsCanMove
     * 功能描述：物体是否可以响应控制
     * 参数说明：是否可移动
     * 返回值：无
     ***********************************************/
    public void setIsCanMove(boolean _isCanMove) {
        this.isCanMove = _isCanMove;
        // Showing the actor here undoes the hide in initProp.
        setVisible(true);
    }

    public boolean getIsCanMove() {
        return this.isCanMove;
    }

    public void setAniSpeed(int speed) {
        this.animationSpeed = speed;
    }

    public void move() {
        if (this.isCanMove) {
            //切换动画帧
            this.curIndex = (index / animationSpeed) % imgTexture.length;
            index++;
            if (index > imgTexture.length * animationSpeed) {
                index = 0;
            }
            this.x = getX();
            this.y = getY();
            // speedY × 5 units per second, scaled by frame time: speedY 27 at 1/60 s gives 2.25
            // units per call.
            my = speedY * 5 * Gdx.graphics.getDeltaTime();
            this.y += my;
            // Status 7 moves up by my; every other status ignores my and takes the next curve
            // point instead.
            if (curStatus == 7) {
                setPosition(x, y);
            } else {
                setPosXY();
            }
        }
    }

    /**********************************************
     * 函数名：move_左
     * 功能描述：怪物左移
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    public void move_左() {
        this.x = getX();
        this.y = getY();
        setPosXY_左();
    }

    /**********************************************
     * 函数名：move_右
     * 功能描述：怪物右移
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    public void move_右() {
        this.x = getX();
        this.y = getY();
        setPosXY_右();
    }

    /**********************************************
     * 函数名：move_跟随
     * 功能描述：怪物跟随移动
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    public void move_跟随() {
        // Puts the corner, not the centre, at the shared touch point.
        this.x = GameEngine.posX;
        this.y = GameEngine.posY;
        setPosition(x, y);
    }

    /**********************************************
     * 函数名：setPosXY
     * 功能描述：沿曲线路径移动
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    private void setPosXY() {
        // The index is checked after it grows, so get never reads past the end: with 9 points it
        // reads 0, 2, 4, 6, 8 and resets at 10.
        if (tempArray != null && tempArray.size > 0) {
            MyPoint tempPoint = tempArray.get(starMoveindex);
            this.setPosition(tempPoint.x, tempPoint.y);
            starMoveindex += 2;
            // Rotation follows the index, so the monster turns 2 degrees per call as it moves.
            setRotation(-starMoveindex);
            if (starMoveindex > tempArray.size - 1) {
                starMoveindex = 0;
                // After a full pass the status becomes 0 and the path restarts from its first
                // point.
                setStatus(0);
            }
        }
    }

    /**********************************************
     * 函数名：setPosXY_左
     * 功能描述：沿左侧曲线路径移动
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    private void setPosXY_左() {
        if (tempArray_左 != null && tempArray_左.size > 0) {
            MyPoint tempPoint = tempArray_左.get(starMoveindex_左);
            this.setPosition(tempPoint.x, tempPoint.y);
            starMoveindex_左 += 2;
            // Negative rotation here and positive on the right curve, so the two curves turn
            // opposite ways.
            setRotation(-starMoveindex_左);
            if (starMoveindex_左 > tempArray_左.size - 1) {
                hp -= 10;
                starMoveindex_左 = 0;
                // The flag is set before setType so that initProp keeps hp and position. Status 63
                // is set afterwards so the follow-on type ends with it, and moveDelay later turns
                // 63 into 1.
                ifPlaying_进行过后 = true;
                setType();
                setStatus(63);

            }
        }
    }

    /**********************************************
     * 函数名：setPosXY_右
     * 功能描述：沿右侧曲线路径移动
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    private void setPosXY_右() {
        if (tempArray_右 != null && tempArray_右.size > 0) {
            MyPoint tempPoint = tempArray_右.get(starMoveindex_右);
            this.setPosition(tempPoint.x, tempPoint.y);
            starMoveindex_右 += 2;
            setRotation(starMoveindex_右);
            if (starMoveindex_右 > tempArray_右.size - 1) {
                hp -= 10;
                starMoveindex_右 = 0;
                ifPlaying_进行过后 = true;
                setType();
                // moveDelay later turns status 62 into 0.
                setStatus(62);
            }
        }
    }

    /**********************************************
     * 函数名：initStarEff1_反
     * 功能描述：初始化怪物左移反样式
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    public void initStarEff1_反() {
        MyPoint pointBegin = new MyPoint(516, 139);
        // The start is fixed and matches the spawn point used in moveDelay; the heights of the
        // middle and end points are picked at random from GameEngine arrays.
        MyPoint point1 = new MyPoint(450, GameEngine.dingDianPosXY[GameRandom.result(0, 3)]);
        MyPoint pointEnd = new MyPoint(420, GameEngine.dingDianPosy[GameRandom.result(0, 3)]);
        tempArray = MyTools.calculatePointsConic(pointBegin, point1, pointEnd);
    }

    /**********************************************
     * 函数名：initStarEff1_左
     * 功能描述：初始化怪物左移样式
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    public void initStarEff1_左() {
        // Starts at the end of the reverse path, so the left path follows it.
        MyPoint pointBegin = tempArray.peek();
        // This relies on tempArray already being built by initStarEff1_反, since peek above reads
        // its last point.
        MyPoint point1 = new MyPoint(200, GameEngine.dingDianPosXY[GameRandom.result(0, 3)]);
        MyPoint pointEnd = new MyPoint(GameEngine.dingDianPosX[GameRandom.result(0, 3)], 270);
        tempArray_左 = MyTools.calculatePointsConic(pointBegin, point1, pointEnd);
    }

    /**********************************************
     * 函数名：initStarEff1右
     * 功能描述：初始化怪物右移样式
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    public void initStarEff1右() {
        // 从左曲线的终点出发，回到左曲线的起点，接着再走左曲线
        MyPoint pointBegin = tempArray_左.peek();
        // Requires tempArray_左 from initStarEff1_左: peek gives its end and first gives its start,
        // so this curve closes the loop.
        MyPoint point1 = new MyPoint(200, GameEngine.dingDianPosXY[GameRandom.result(0, 3)]);
        MyPoint pointEnd = tempArray_左.first();
        tempArray_右 = MyTools.calculatePointsConic(pointBegin, point1, pointEnd);
    }

    /**********************************************
     * 函数名：moveDelay
     * 功能描述：延时后切换状态
     * 参数说明：无
     * 返回值：无
     ***********************************************/
    public void moveDelay() {
        // Every call advances the shared index; every tenth call acts on the status and restarts
        // the count.
        index++;
        if (index >= 10) {
            index = 0;
            // In status 40 this monster is marked 8 and hidden. A new monster of random type is
            // spawned at the curve start, registered in GameEngine.monitor, and given its three
            // curves in the order they depend on.
            if (curStatus == 40) {
                setStatus(8);
                setVisible(false);
                GameMonster _monster = new GameMonster(GameRandom.result(0, 3), 516, 139, 0, GameLayer.bottom);
                _monster.setIsCanMove(true);
                GameEngine.monitor.add(_monster);
                _monster.initStarEff1_反();
                _monster.initStarEff1_左();
                _monster.initStarEff1右();
            } else {
                // Otherwise the end-of-curve statuses set by setPosXY_右 and setPosXY_左 become 0
                // and 1.
                if (curStatus == 62) {
                    setStatus(0);
                }
                if (curStatus == 63) {
                    setStatus(1);
                }
            }
        }
    }

    /**********************************************
     * 函数名：injured
     * 功能描述：受伤
     * 参数说明：攻击力
     * 返回值：无
     ***********************************************/
    public void injured(int attack) {
        // Damage is attack minus defend: 30 hp hit by 20 with defend 5 leaves 15. Status becomes 8
        // once hp reaches 0 or below.
        hp -= attack - defend;
        if (hp <= 0) {
            setStatus(8);
        }
    }

    /**********************************************
     * 函数名：draw
     * 功能描述：绘画
     * 参数说明：画笔，父透明度
     * 返回值：无
     ***********************************************/

    @Override
    public void draw(Batch g, float parentAlpha) {
        Color color = getColor();
        g.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // The source rectangle takes the actor's size from the region's corner, and the last true
        // flips it vertically; curIndex picks the frame that move selected.
        g.draw(imgTexture[curIndex].getTexture(), getX(), getY(), getOriginX(), getOriginY(), (int) getWidth(), (int) getHeight(), getScaleX(), getScaleY(), getRotation(), imgTexture[curIndex].getRegionX(), imgTexture[curIndex].getRegionY(), (int) getWidth(), (int) getHeight(), false, true);

    }

    public void removeAll() {
        // Drops only the polygon reference; the actor stays on the stage.
        this.polygon = null;
    }
}
