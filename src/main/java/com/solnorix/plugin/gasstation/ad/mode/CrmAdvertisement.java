/*
 * Holds one ad record mapped from JSON, where the SerializedName annotations bind keys to
 * differently named fields. JSON "url" fills picUrl, "link" fills url, "type" fills position and
 * "length" fills showTime. clickType starts as NO_ACTION.
 */
package com.solnorix.plugin.gasstation.ad.mode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrmAdvertisement implements Serializable {
    /**
     * The two values this class defines for clickType.
     */
    public static final String LINK_JUMP = "LINK_JUMP";
    public static final String NO_ACTION = "NO_ACTION";

    @SerializedName("id")
    public long id;

    public String expireTime;

    public String startTime;

    @SerializedName("length")
    public int showTime;

    @SerializedName("link")
    public String url;

    @SerializedName("type")
    public String position;

    public int advTypeId;

    @SerializedName("url")
    public String picUrl; //广告资源的url

    public String name;

    public String content;

    @SerializedName("width")
    public int picWidth;

    @SerializedName("height")
    public int picHeight;

    public String md5;

    public String clickType = NO_ACTION;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CrmAdvertisement) {
            CrmAdvertisement object = (CrmAdvertisement) o;
            // Equality compares the hash codes of the concatenated id, url, picUrl and content;
            // for example, id 7 with url "a" starts the string "7a", and null fields concatenate
            // as "null".
            return (this.id + this.url + this.picUrl + this.content).hashCode() == (object.id + object.url + object.picUrl + object.content).hashCode();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves; it uses only id, one
        // of the four values equals compares.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return "CrmAdvertisement{" +
                "id=" + id +
                ", picUrl='" + picUrl + '\'' +
                ", url='" + url + '\'' +
                ", position='" + position + '\'' +
                ", name='" + name + '\'' +
                ", advTypeId=" + advTypeId +
                ", startTime='" + startTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", content='" + content + '\'' +
                ", showTime=" + showTime +
                ", picWidth=" + picWidth +
                ", picHeight=" + picHeight +
                ", md5='" + md5 + '\'' +
                ", clickType='" + clickType + '\'' +
                '}';
    }
}
