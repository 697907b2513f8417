/*
 * Stores OrderDetailData records through an ORMLite Dao with Integer ids, obtained from
 * DataBaseHelper once in the constructor. Every operation catches SQLException, prints it and
 * returns normally. Writes therefore fail without notice, queryForId returns null, and queryForAll
 * returns an empty list. Callers cannot tell an error apart from a missing record.
 */
package com.lorvevel.zhisheng.main.order;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.lorvevel.zhisheng.data.DataBaseHelper;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RecentOrderDao {

    private Context context;
    private DataBaseHelper helper;
    private Dao<OrderDetailData, Integer> orderDetailDao;


    public RecentOrderDao(Context context) {
        this.context = context;
        try {
            helper = DataBaseHelper.getHelper(context);
            orderDetailDao = helper.getDao(OrderDetailData.class);
        } catch (SQLException e) {
            // If opening fails, the error is printed and orderDetailDao is left unassigned.
            e.printStackTrace();
        }
    }

    //添加
    public void add(OrderDetailData data) {
        try {
            orderDetailDao.create(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //删除
    //删除一个
    public void delete(OrderDetailData data) {
        try {
            orderDetailDao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //删除多个
    public void deleteAll(List<OrderDetailData> data) {
        // Each record is deleted on its own, so a failure on one is printed and the loop goes on
        // with the rest.
        for (OrderDetailData datum : data) {
            delete(datum);
        }
    }

    //修改
    public void update(OrderDetailData data) {
        try {
            orderDetailDao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //查询
    public OrderDetailData queryForId(int id) {
        // Stays null when the query throws; a missing id also yields null.
        OrderDetailData data = null;
        try {
            data = orderDetailDao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    //查询所有
    public List<OrderDetailData> queryForAll() {
        // If the query throws, this empty list is returned, so callers get an empty list rather
        // than null on error.
        List<OrderDetailData> dataList = new ArrayList<>();
        try {
            dataList = orderDetailDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dataList;
    }


}
