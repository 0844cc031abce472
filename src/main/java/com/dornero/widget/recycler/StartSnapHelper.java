/*
 * Snaps a RecyclerView by asking its LayoutManagerSuperimpose for the snap view and distance.
 */
package com.dornero.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Any other layout manager type throws ClassCastException here.
        LayoutManagerSuperimpose superimpose = (LayoutManagerSuperimpose) layoutManager;
        return superimpose.getSnapHeight();
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        LayoutManagerSuperimpose superimpose = (LayoutManagerSuperimpose) layoutManager;
        return superimpose.findSnapView();
    }

}
