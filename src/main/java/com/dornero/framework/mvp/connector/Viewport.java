/*
 * Empty marker interface for the MVP connector package; it declares no members.
 */
package com.dornero.framework.mvp.connector;

public interface Viewport {
}
