package com.sk.wkmk.set.entity;

import com.sk.wkmk.play.bean.SuccessEntity;

/**
 * 保存个人资料（100906）的结果，result 为 1 表示成功。
 */
public class SaveEntity extends SuccessEntity {
}
