package com.sk.wkmk.set.entity;

import com.sk.wkmk.play.bean.SuccessEntity;

/**
 * 提交意见反馈（100903）的结果，result 为 1 表示成功。
 */
public class WriteFbEntity extends SuccessEntity {
}
