package com.lorvevel.zhisheng.entity;

/**
 * One row of the bundled database's regions table: a province (parent_id 0), a city or an area.
 */
public class RegionModel {
    public int id;
    public String name;
    public int parent_id;

    public RegionModel(int id, String name, int parent_id) {
        this.id = id;
        this.name = name;
        this.parent_id = parent_id;
    }
}
