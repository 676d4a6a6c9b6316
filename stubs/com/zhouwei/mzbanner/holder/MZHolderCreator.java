/*
 * Stand-in for MZBanner's MZHolderCreator (com.zhouwei.mzbanner.holder, 2.0.x API), which is not
 * served by the registry: makes one holder per banner page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
