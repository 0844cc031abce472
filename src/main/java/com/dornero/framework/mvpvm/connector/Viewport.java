/*
 * Empty marker interface for the MVPVM connector package; it declares no members.
 */
package com.dornero.framework.mvpvm.connector;

public interface Viewport {
}
