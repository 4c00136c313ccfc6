/*
 * Empty interface with no members; the type declares no constants or methods.
 */
package com.belreno.GameEffect;

public interface EffectType {
}
