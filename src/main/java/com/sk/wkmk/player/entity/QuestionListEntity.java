/*
 * Wraps a list of questions; getQuestions returns null until the field is filled.
 */
package com.sk.wkmk.player.entity;

import java.util.List;

/**
 * 提问列表（模块 100206）
 */
public class QuestionListEntity {
	private List<QuestionEntity> questions;

	public List<QuestionEntity> getQuestions() {
		return questions;
	}
}
