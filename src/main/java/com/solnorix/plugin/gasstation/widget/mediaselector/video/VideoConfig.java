/*
 * Serializable video options holding only the file extension, MP4 by default.
 */
package com.solnorix.plugin.gasstation.widget.mediaselector.video;

import java.io.Serializable;

public class VideoConfig implements Serializable {
    public VideoSelector.Extension extension = VideoSelector.Extension.MP4;
}
