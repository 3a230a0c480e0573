package com.sk.wkmk.set.entity;

import com.sk.wkmk.play.bean.SuccessEntity;

/**
 * 取消收藏（100908）的结果，result 为 1 表示成功。
 */
public class QxScEntity extends SuccessEntity {
}
