package com.sk.wkmk.resources.entity;

import com.sk.wkmk.play.bean.SuccessStringEntity;

/**
 * 收藏请求（模块 100211）的结果，"1" 为成功
 */
public class PlayerScEntity extends SuccessStringEntity {
}
