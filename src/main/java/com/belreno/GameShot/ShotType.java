/*
 * Empty interface; it declares nothing.
 */
package com.belreno.GameShot;

public interface ShotType {
}
