/*
 * Serializable wrapper whose package-private list holds the track records returned for one work
 * order.
 */
package com.lorvevel.zhisheng.main.order.track;

import java.io.Serializable;
import java.util.List;

public class TrackDataModelRoot implements Serializable {
    private static final long serialVersionUID = 3021589136047635692L;
    List<TrackDataModel> list;
}
