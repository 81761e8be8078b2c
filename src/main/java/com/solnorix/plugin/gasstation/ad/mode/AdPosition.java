/*
 * Describes one ad slot: a position id, a refresh interval, a delay time and flags for image
 * content, real-time loading, clearing the memory cache and reading the file cache. Identity rests
 * on the position id alone, because equals and hashCode both use only that id. Two instances with
 * the same id but different intervals or flags therefore count as one key in a set or map.
 * Constructors that omit the interval fill in 300000, and the image, memory-cache and file-cache
 * setters return this so calls can be chained.
 */
package com.solnorix.plugin.gasstation.ad.mode;

import java.io.Serializable;

public class AdPosition implements Serializable {
    /**
     * Default used when no interval is given; each convenience constructor also passes the same
     * 300000 literal explicitly.
     */
    private long mUpdateInterval = 300000L;
    /**
     * No constructor sets this, so it stays 0 until setDelayTime is called.
     */
    private long mDelayTime;
    private String mPositionId;

    private boolean mIsImageTypeAd = true;//默认是图片广告位
    private boolean mIsRealTimeAd = false;//是否是实时广告位
    private boolean mForceClearMeMeryCache = false;//是否清空内存缓存
    private boolean mIsReadFileCache = true;//是否读取文件(持久化)缓存

    /**
     * Leaves mPositionId null, since no field is assigned here.
     */
    private AdPosition() {
    }

    /**
     * Delegates with isImageTypeAd true, so mIsRealTimeAd keeps its false default.
     */
    public AdPosition(long updateInterval, String positionId) {
        this(updateInterval, positionId, true);
    }

    //isImageTypeAd: 是否是图片广告位
    // isRealTimeAd: 是否是实时广告位
    public AdPosition(String positionId, boolean isImageTypeAd, boolean isRealTimeAd) {
        this(300000L, positionId, isImageTypeAd, isRealTimeAd);
    }

    public AdPosition(long updateInterval, String positionId, boolean isImageTypeAd) {
        mUpdateInterval = updateInterval;
        mPositionId = positionId;
        mIsImageTypeAd = isImageTypeAd;
    }

    public AdPosition(long updateInterval, String positionId, boolean isImageTypeAd, boolean isRealTimeAd) {
        mUpdateInterval = updateInterval;
        mPositionId = positionId;
        mIsImageTypeAd = isImageTypeAd;
        mIsRealTimeAd = isRealTimeAd;
    }

    public AdPosition(String positionId) {
        this(300000L, positionId);
    }

    public AdPosition(String positionId, boolean isImageTypeAd) {
        this(300000L, positionId, isImageTypeAd);
    }


    /**
     * Matches equals, which also compares only mPositionId, so both expect a non-null id.
     */
    @Override
    public int hashCode() {
        return mPositionId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof AdPosition) {
            return mPositionId.equals(((AdPosition) o).getAdPositionId());
        }
        return false;
    }

    public String getAdPositionId() {
        return mPositionId;
    }

    public long getDelayTime() {
        return mDelayTime;
    }

    public void setDelayTime(long delayTime) {
        mDelayTime = delayTime;
    }

    public long getUpdateInterval() {
        return mUpdateInterval;
    }

    /**
     * Apart from the four-argument constructor, this is the only way to change the real-time flag;
     * unlike the setters below it returns void, so it cannot be chained.
     */
    public void setIsRealAd(boolean isRealAd) {
        mIsRealTimeAd = isRealAd;
    }

    public boolean isImageTypeAd() {
        return mIsImageTypeAd;
    }

    public boolean isRealTimeAd() {
        return mIsRealTimeAd;
    }

    public boolean isForceClearMeMeryCache() {
        return mForceClearMeMeryCache;
    }

    public boolean isReadFileCache() {
        return mIsReadFileCache;
    }

    public AdPosition setIsImageTypeAd(boolean isImageAd) {
        mIsImageTypeAd = isImageAd;
        return this;
    }

    public AdPosition setForceClearMeMeryCache(boolean forceClearMeMeryCache) {
        this.mForceClearMeMeryCache = forceClearMeMeryCache;
        return this;
    }

    public AdPosition setIsReadFileCache(boolean isReadFileCache) {
        this.mIsReadFileCache = isReadFileCache;
        return this;
    }
}
