package com.sk.wkmk.skfile.bean;

/**
 * 文档（与资源页的 resources.entity.TextEntity 同形）
 */
public class TextEntity extends com.sk.wkmk.resources.entity.TextEntity {
}
