/*
 * Holds the reply to a login confirm or cancel request, sent to QrSuccessActivity.dataResult over
 * EventBus. Only a result of "0" is acted on there, by opening PcLoginActivity. randomcode and
 * error are not read there.
 */
package com.sk.wkmk.qrcode.entity;

/**
 * @描述： 二维码确认登录接口实体
 */
public class RandomVerificationEntity {
        /** 结果（0为成功）*/
        private String result;
        /** 随机码*/
        private String randomcode;
        /** 错误信息*/
        private String error;

        public String getResult() {
                return result;
        }

        public void setResult(String result) {
                this.result = result;
        }

        public String getRandomcode() {
                return randomcode;
        }

        public void setRandomcode(String randomcode) {
                this.randomcode = randomcode;
        }

        public String getError() {
                return error;
        }

        public void setError(String error) {
                this.error = error;
        }
}
