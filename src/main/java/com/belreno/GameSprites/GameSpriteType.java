/*
 * Empty interface; it declares nothing.
 */
package com.belreno.GameSprites;

public interface GameSpriteType {
}
