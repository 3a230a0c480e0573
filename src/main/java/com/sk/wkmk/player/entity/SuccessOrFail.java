package com.sk.wkmk.player.entity;

import com.sk.wkmk.play.bean.SuccessEntity;

/**
 * 评论、提问、回答、评分的结果，result 为 1 时成功
 */
public class SuccessOrFail extends SuccessEntity {
}
