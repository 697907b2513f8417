/*
 * Serializable track record whose title, content and creation time are all kept as strings.
 */
package com.lorvevel.zhisheng.main.order.track;

import java.io.Serializable;

public class TrackDataModel implements Serializable {
    private static final long serialVersionUID = 3021589136047635692L;
    public String title;
    public String content;
    public String created_at;
}
