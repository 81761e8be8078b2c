package com.solnorix.banner.holder;

/**
 * Makes a new holder for each banner page.
 */
public interface BannerHolderCreator<H extends BannerHolder> {
    H createHolder();
}
