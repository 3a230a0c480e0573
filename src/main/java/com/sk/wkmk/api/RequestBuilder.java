/*
 * Turns call arguments into the encrypted parameter strings and multipart upload bodies that the
 * app's API calls send. Almost every method follows the same path: it fills a fresh org.json
 * JSONObject under fixed key names, prints and swallows any JSONException, optionally passes the
 * plain JSON to Logger.logError under a numeric tag, then encrypts the JSON text with
 * DesCipher.encrypt and the shared encryptKey and returns the result. The upload methods instead
 * return an OkHttp multipart form. In that form a "module" field carries a fixed code, and a
 * "params" field, where present, holds a string built the same way. Every method is static and
 * keeps no state of its own besides the constant key, so calls need no particular order.
 */
package com.sk.wkmk.api;

import com.sk.wkmk.util2.Logger;
import com.sk.wkmk.my.bean.CollectionEntity;
import com.sk.wkmk.skfile.bean.TextEntity;
import com.util.crypto.DesCipher;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the encrypted JSON request parameters and the multipart upload bodies.
 */
public class RequestBuilder {

    /**
     * The single key for every payload in this class, covering both the returned strings and the
     * "params" parts of the multipart bodies. The receiving side has to decrypt with the same key,
     * so changing it changes every request at once.
     */
    public final static String encryptKey = "DES_KEY_PLACEHOLDER";

    /**
     * Encrypts the text of a JSON object with no members, for calls that need no parameters.
     * Nothing here declares JSONException, which is why there is no try block.
     */
    public static String buildEmptyRequest() {
        JSONObject jsonObject = new JSONObject();
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }

    /**
     * Sends one constant member. JSONObject.put still declares JSONException, so the usual catch
     * is kept even though a fixed key and string give it nothing to reject.
     */
    public static String buildClientRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }

    /**
     * If either argument is null, its key is left out, because org.json's put removes the name
     * when the value is null. The password goes into the JSON that is encrypted, and this builder
     * writes nothing to the log.
     */
    public static String buildLoginRequest(String loginName, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginname", loginName);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }

    /**
     * The type travels as a JSON string here. buildTypePageRequest puts an int under the same key,
     * so the receiver sees "type":"2" from one and "type":2 from the other.
     */
    public static String buildTypeRequest(String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }


    /**
     * Int ids are stored as JSON numbers, not quoted strings, so contestid 7 encrypts as
     * {"contestid":7}.
     */
    public static String buildContestRequest(int contestid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contestid", contestid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);

    }

    /**
     * All four members are always written. Only a null keywords value can drop one out. pageNum is
     * passed through unchanged, so whether pages start at 0 or 1 is decided by the caller.
     */
    public static String buildContestSearchRequest(int contestid, String keywords, int rankid, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contestid", contestid);
            jsonObject.put("keywords", keywords);
            jsonObject.put("rankid", rankid);
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }

    /**
     * An empty wkdlId is still sent as an empty string value. A null one leaves the key out
     * entirely.
     */
    public static String buildWkdlRequest(String wkdlId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wkdlid", wkdlId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }

    /**
     * Same id as buildWkdlRequest plus xueduan. Both are strings and are sent exactly as given.
     */
    public static String buildWkdlXueduanRequest(String wkdlId, String xueduan) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wkdlid", wkdlId);
            jsonObject.put("xueduan", xueduan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);

    }

    /**
     * The plain JSON is logged under tag 2004 before encryption, so the log shows the parameters
     * unencrypted. toString runs twice on an object that does not change in between, so both calls
     * yield the same text.
     */
    public static String buildSubjectRequest(String xueduan, String subject) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("xueduan", xueduan);
            jsonObject.put("subject", subject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(2004, jsonObject.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * A single string id under zydlid. Null omits the key, which leaves an empty object to
     * encrypt.
     */
    public static String buildZydlRequest(String zydlId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("zydlid", zydlId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }


    /**
     * Members are put in a different order from the parameters, but only the key names reach the
     * receiver. If a put threw midway, the remaining puts would be skipped, and the partial object
     * would still be logged under 2006 and encrypted.
     */
    public static String buildGradeSubjectRequest(String wkflag, String grade, String subject, String xueduan) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("xueduan", xueduan);
            jsonObject.put("grade", grade);
            jsonObject.put("subject", subject);
            jsonObject.put("wkflag", wkflag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(2006, jsonObject.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * The parameter order is subject, xueduan, knopointno, while insertion order is xueduan,
     * knopointno, subject. Only the key names matter in the resulting JSON.
     */
    public static String buildKnopointRequest(String subject, String xueduan, String knopointno) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("xueduan", xueduan);
            jsonObject.put("knopointno", knopointno);
            jsonObject.put("subject", subject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }

    /**
     * Both values are strings and are sent unchanged, so "0" or "" go out as real values rather
     * than being omitted.
     */
    public static String buildVersionRequest(String version, String parentno) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", version);
            jsonObject.put("parentno", parentno);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);

    }


    // A filter given as "0" is left out of the request.
    public static String buildFilmSearchRequest(String userId, String searchtype, String wkdlid, String xueduan, String zydlid, String zyxlid, String subject, String grade, String version, String column, String knopointId, String cxueduan, String orderbytype, String wkflag, String keywords, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id follows the same "0" rule as the other filters. A null filter value is
            // absent too: the check passes, and put then removes the key.
            if (!"0".equals(userId)) {
                jsonObject.put("userid", userId);
            }
            // searchtype and the trailing orderbytype, wkflag, keywords and pagenum are always
            // sent, even when they are "0". For example, userId "0", xueduan "3" and every other
            // filter "0" yields JSON with only searchtype, xueduan, orderbytype, wkflag, keywords
            // and pagenum.
            jsonObject.put("searchtype", searchtype);
            if (!("0").equals(wkdlid)) {
                jsonObject.put("wkdlid", wkdlid);
            }
            if (!("0").equals(xueduan)) {
                jsonObject.put("xueduan", xueduan);
            }
            if (!("0").equals(zydlid)) {
                jsonObject.put("zydlid", zydlid);
            }
            if (!("0").equals(zyxlid)) {
                jsonObject.put("zyxlid", zyxlid);
            }
            if (!("0").equals(subject)) {
                jsonObject.put("subject", subject);
            }
            if (!("0").equals(grade)) {
                jsonObject.put("grade", grade);
            }
            if (!("0").equals(version)) {
                jsonObject.put("version", version);
            }
            if (!("0").equals(column)) {
                jsonObject.put("column", column);
            }
            if (!("0").equals(knopointId)) {
                jsonObject.put("knopointid", knopointId);
            }
            // cxueduan is filtered independently of xueduan, so either, both or neither may appear
            // in the request.
            if (!("0").equals(cxueduan)) {
                jsonObject.put("cxueduan", cxueduan);

            }
            jsonObject.put("orderbytype", orderbytype);
            jsonObject.put("wkflag", wkflag);
            jsonObject.put("keywords", keywords);
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logged under 1004 only after every filter has been decided, so the log line matches
        // exactly what gets encrypted.
        Logger.logError(1004, jsonObject.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * filmid is an int here, so it serialises as a bare number.
     */
    public static String buildFilmRequest(int filmid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filmid", filmid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);

    }

    /**
     * Both ids are strings in this builder, whereas buildFilmRequest sends filmid as an int. The
     * receiver may therefore see either form under the same name across calls.
     */
    public static String buildFilmletRequest(String userId, String filmletid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("filmletid", filmletid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);

    }

    /**
     * filmid is a string here but pagenum is an int. discusstype is passed through as given.
     */
    public static String buildDiscussListRequest(String filmid, int pagenum, String discusstype) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filmid", filmid);
            jsonObject.put("pagenum", pagenum);
            jsonObject.put("discusstype", discusstype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);

    }

    /**
     * The serialised JSON goes into content_final because the parameter named content already
     * holds the comment text that is put under "content".
     */
    public static String buildDiscussPostRequest(String userid, int filmid, String content, String discusstype) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filmid", filmid);
            jsonObject.put("userid", userid);
            jsonObject.put("content", content);
            jsonObject.put("discusstype", discusstype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content_final = jsonObject.toString();
        return DesCipher.encrypt(content_final, encryptKey);
    }

    /**
     * Logs the discussion id and appid under 100408 before encryption, then serialises again for
     * the encrypted string.
     */
    public static String buildDiscussDeleteRequest(int discussid, String appid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("discussid", discussid);
            jsonObject.put("appid", appid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(100408, jsonObject.toString());
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);
    }

    // An empty user id selects by film; otherwise the user id is sent only when no film is given.
    public static String buildFilmPageRequest(String userId, int filmId, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Three outcomes follow. userId "" with filmId 12 gives {filmid:12,pagenum:n}. userId
            // "u1" with filmId 0 gives {userid:"u1",pagenum:n}. userId "u1" with filmId 12 gives
            // only pagenum. A null userId does not equal "" and so falls into the filmId check.
            if ("".equals(userId)) {
                jsonObject.put("filmid", filmId);
            } else if (filmId == 0) {
                jsonObject.put("userid", userId);
            }
            // pagenum is added on every path, so even the case where neither id is chosen still
            // produces a non-empty object.
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = jsonObject.toString();
        return DesCipher.encrypt(content, encryptKey);

    }

    /**
     * type is an int here. The result string is named content_final because content is taken by
     * the parameter.
     */
    public static String buildFilmCommentRequest(String userId, int filmId, String content, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("filmid", filmId);
            jsonObject.put("content", content);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content_final = jsonObject.toString();
        return DesCipher.encrypt(content_final, encryptKey);

    }

    /**
     * Builds a form with a fixed module code and the audio file as part "mp3file". Unlike the
     * other upload bodies, it carries no encrypted params part. OkHttp's file body reads the file
     * when the request is written, so the file must still exist and be readable at send time, not
     * only when this method runs.
     */
    public static RequestBody buildMp3UploadBody(File audioFile) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", "10041201")
                .addFormDataPart("mp3file", audioFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), audioFile))
                .build();
        return body;

    }

    /**
     * Describes a file by path, size and length only; no file bytes travel with this string.
     * fileType goes out under the key "type", and fileSize stays a string while timeLength is a
     * number.
     */
    public static String buildFilmUploadRequest(String userId, int filmId, int fileType, int timeLength, String filePath, String fileSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("filmid", filmId);
            jsonObject.put("type", fileType);
            jsonObject.put("timelength", timeLength);
            jsonObject.put("filepath", filePath);
            jsonObject.put("filesize", fileSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);


    }

    /**
     * nextPage is stored under "pagenum" unchanged, alongside the numeric questionid.
     */
    public static String buildQuestionPageRequest(int questionId, int nextPage) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("questionid", questionId);
            jsonObject.put("pagenum", nextPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * The same shape as buildFilmCommentRequest, with questionid in place of filmid.
     */
    public static String buildQuestionCommentRequest(String userId, int questionId, String content, int type) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userId);
            jsonObject.put("questionid", questionId);
            jsonObject.put("content", content);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * The same key set as buildFilmUploadRequest except that questionid replaces filmid. filesize
     * is again a string and timelength a number.
     */
    public static String buildQuestionUploadRequest(String userId, int questionId, int type, int timelength, String filepath, String filesize) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userId);
            jsonObject.put("questionid", questionId);
            jsonObject.put("type", type);
            jsonObject.put("timelength", timelength);
            jsonObject.put("filepath", filepath);
            jsonObject.put("filesize", filesize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * fileid is numeric while userid and filetype are strings. The plain JSON is logged under
     * 100414.
     */
    public static String buildFileTypeRequest(String userid, int fileid, String filetype) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userid);
            jsonObject.put("fileid", fileid);
            jsonObject.put("filetype", filetype);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(100414, jsonObject.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * JSONObject.put has no float overload, so score is widened to double. A score of 4.1f
     * therefore appears as 4.099999904632568, while 4.5f stays exactly 4.5. A NaN or infinite
     * score makes put throw JSONException. That exception is caught, which leaves filmid set but
     * score and userid missing from the encrypted JSON.
     */
    public static String buildFilmScoreRequest(int filmId, float score, String userId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("filmid", filmId);
            jsonObject.put("score", score);
            jsonObject.put("userid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * The score is widened from float to double here as well. A NaN or infinite score leaves only
     * fileid in the request.
     */
    public static String buildFileScoreRequest(int fileId, float score) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("fileid", fileId);
            jsonObject.put("score", score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * type is numeric here, so 2 is sent as {"type":2,...} rather than the quoted string that
     * buildTypeRequest produces.
     */
    public static String buildTypePageRequest(int type, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * A single unitid string. Null leaves an empty object to encrypt.
     */
    public static String buildUnitRequest(String unitId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("unitid", unitId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * keywords is always sent as an empty string, so the key is present even though this call has
     * no search text. The JSON is logged under 10050301.
     */
    public static String buildUnitWkflagRequest(String unitid, String wkflag, int page) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("unitid", unitid);
            jsonObject.put("keywords", "");
            jsonObject.put("pagenum", page);
            jsonObject.put("wkflag", wkflag);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(10050301, jsonObject.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * The same as buildUnitWkflagRequest minus wkflag, and it writes no log line.
     */
    public static String buildUnitPageRequest(String unitId, int page) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("unitid", unitId);
            jsonObject.put("keywords", "");
            jsonObject.put("pagenum", page);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * All seven values are always put. cityId and areaId are strings, so passing "" sends empty
     * values rather than omitting the keys.
     */
    public static String buildUserSearchRequest(String userId, int type, String keywords, String cityId, String areaId, String searchType, int pageNum) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userId);
            jsonObject.put("type", type);
            jsonObject.put("keywords", keywords);
            jsonObject.put("cityid", cityId);
            jsonObject.put("areaid", areaId);
            jsonObject.put("searchtype", searchType);
            jsonObject.put("pagenum", pageNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * Logged under 1006. buildUserIdRequest produces the same JSON without logging.
     */
    public static String buildUserRequest(String userId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(1006, jsonObject.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * buildUserHistoryRequest (tag 1008) and buildUserPagedRequest (tag 3013) build this same
     * {userid, pagenum} JSON. This one writes nothing to the log.
     */
    public static String buildUserPageRequest(String userId, int page) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userId);
            jsonObject.put("pagenum", page);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * The column id goes out under the key "columinid", which is not the "columnid" that
     * buildWkUploadRequest uses. Renaming it here changes which member the receiver reads.
     */
    public static String buildColumnSearchRequest(String keywords, int columnId, int page) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("keywords", keywords);
            jsonObject.put("columinid", columnId);
            jsonObject.put("pagenum", page);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    /**
     * newsid is serialised as a JSON number.
     */
    public static String buildNewsRequest(int newsid) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("newsid", newsid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * Produces the same JSON as buildUserRequest, buildUserInfoRequest and
     * buildUserSettingRequest, but without a log line.
     */
    public static String buildUserIdRequest(String userId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    public static RequestBody buildPhotoUploadRequest(File photoFile, String unitid) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("unitid", unitid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", "3009")
                .addFormDataPart("params", DesCipher.encrypt(jsonObject.toString(), encryptKey))
                .addFormDataPart("photoFile", photoFile.getName(), RequestBody.create(MediaType.parse("image/*"), photoFile))
                .build();
        return requestBody;

    }

    /**
     * Carries only the page number, as an int.
     */
    public static String buildPageRequest(int page) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("pagenum", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * All three values are strings and always put. A null contact simply drops that key.
     */
    public static String buildFeedbackRequest(String userId, String content, String contact) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userId);
            jsonObject.put("content", content);
            jsonObject.put("contact", contact);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    /**
     * Unlike the other user builders, userId is an int here, so userid 42 serialises as
     * {"userid":42,...} rather than "42". The JSON is logged under 3002.
     */
    public static String buildUserFileListRequest(int userId, int page, String fileType) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userId);
            jsonObject.put("pagenum", page);
            jsonObject.put("filetype", fileType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(3002, jsonObject.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);


    }


    /**
     * Collects each entry's download id, in list order, into an array under "downloadids".
     * Duplicates are kept, and an empty list sends {"downloadids":[]}. A null list throws
     * NullPointerException from the loop, which the JSONException catch does not handle. Only the
     * array, not the wrapping object, is logged under 1111.
     */
    public static String buildCollectionDownloadRequest(List<CollectionEntity.CollectlistBean> list) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            for (CollectionEntity.CollectlistBean collectlistBean : list) {
                jsonArray.put(collectlistBean.getDownloadid());
            }
            jsonObject.put("downloadids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(1111, jsonArray.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * Mirrors buildCollectionDownloadRequest for TextEntity items, with the same ordering,
     * duplicate and empty-list behaviour. The array is logged under 2222.
     */
    public static String buildTextDownloadRequest(List<TextEntity> textEntityList) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            for (TextEntity textEntity : textEntityList) {
                jsonArray.put(textEntity.getDownloadid());
            }
            jsonObject.put("downloadids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(2222, jsonArray.toString());
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    public static String buildCityRequest(String parentNo) {
        JSONObject jsonObject = new JSONObject();

        try {
            // A null or empty parentNo sends cityid 0. Otherwise Integer.decode parses it,
            // accepting a sign, 0x, 0X or # hex prefixes and a leading zero as octal. So "12"
            // gives 12, "0x1A" gives 26 and "012" gives 10. Text that is not a number throws
            // NumberFormatException, which escapes because only JSONException is caught.
            if (parentNo == null || "".equals(parentNo)) {
                jsonObject.put("cityid", 0);
            } else {
                jsonObject.put("cityid", Integer.decode(parentNo));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * The same {userid, wkflag, pagenum} shape as buildUnitWkflagRequest, keyed by user instead of
     * unit and without the empty keywords member.
     */
    public static String buildUserWkflagRequest(String userid, String wkflag, int page) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", userid);
            jsonObject.put("wkflag", wkflag);
            jsonObject.put("pagenum", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    public static RequestBody buildFileUploadRequest(String unitid, File file) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("unitid", unitid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same layout as buildPhotoUploadRequest, with a different module code. The file part is
        // named "file" and typed multipart/form-data, and the file is read at send time.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", "301201")
                .addFormDataPart("params", DesCipher.encrypt(jsonObject.toString(), encryptKey))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        return requestBody;

    }


    public static String buildWkUploadRequest(String userid, String wkflag, String title, String keywords, String actors, String xueduanid, String wkdlid, String subjectid, String gradeid, String ptypeid, String sectypeid, String columnid, String knopoint, String caifu, String isfb, String descript, String filepath, String fileSize, String fileType, String MD5, String oldName, String cxueduan) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Most parameters keep their own names as keys, but fileType goes out as "fileext",
            // MD5 as "md5code", oldName as "oldname" and fileSize as "filesize".
            jsonObject.put("userid", userid);
            jsonObject.put("wkflag", wkflag);
            jsonObject.put("title", title);
            jsonObject.put("keywords", keywords);
            jsonObject.put("actors", actors);
            jsonObject.put("xueduanid", xueduanid);
            jsonObject.put("wkdlid", wkdlid);
            jsonObject.put("subjectid", subjectid);
            jsonObject.put("gradeid", gradeid);
            jsonObject.put("ptypeid", ptypeid);
            jsonObject.put("sectypeid", sectypeid);
            jsonObject.put("columnid", columnid);
            // A non-empty knopoint is wrapped in a one-element array under "knopointid", so "K12"
            // becomes "knopointid":["K12"]. A null or empty value omits the key altogether rather
            // than sending an empty array.
            if (knopoint != null && !knopoint.equals("")) {
                JSONArray array = new JSONArray();
                array.put(knopoint);
                jsonObject.put("knopointid", array);
            }

            jsonObject.put("caifu", caifu);
            jsonObject.put("isfb", isfb);
            jsonObject.put("descript", descript);
            jsonObject.put("filepath", filepath);
            jsonObject.put("filesize", fileSize);
            jsonObject.put("fileext", fileType);
            jsonObject.put("md5code", MD5);
            jsonObject.put("oldname", oldName);
            jsonObject.put("cxueduan", cxueduan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The full plain JSON, including file path and md5 code, is logged under 3012 before
        // encryption.
        Logger.logError(3012, jsonObject.toString());

        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * Both values are strings and always put. The JSON is logged under 9004.
     */
    public static String buildScanResultRequest(String sessionId, String scanResult) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionid", sessionId);
            jsonObject.put("scanresult", scanResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(9004, jsonObject.toString());

        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    /**
     * sessionid and randomcode are strings while type is a number. The JSON is logged under 9005.
     */
    public static String buildRandomCodeRequest(String sessionid, String randomCode, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionid", sessionid);
            jsonObject.put("randomcode", randomCode);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(9005, jsonObject.toString());

        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    /**
     * Carries only the session id and is logged under 9001. The same key appears in the scan,
     * random-code and session upload builders.
     */
    public static String buildSessionRequest(String sessionid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionid", sessionid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(9001, jsonObject.toString());

        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    public static RequestBody buildSessionUploadRequest(String sessionid, int fileType, int timeLength, File file) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionid", sessionid);
            jsonObject.put("filetype", fileType);
            jsonObject.put("timelength", timeLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The encrypted params carry sessionid, filetype and timelength. The file itself goes in
        // part "file", after the module and params parts, and is read when OkHttp writes the body.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", "9002")
                .addFormDataPart("params", DesCipher.encrypt(jsonObject.toString(), encryptKey))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        return requestBody;
    }

    public static String buildUserHistoryRequest(String userId, int nextPage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("pagenum", nextPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logged under 1008. The JSON matches buildUserPageRequest and buildUserPagedRequest, so
        // the tag is what tells these calls apart in the log.
        Logger.logError(1008, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * messageid is a JSON number. The plain JSON is logged under 100801.
     */
    public static String buildMessageRequest(int messageid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageid", messageid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(100801, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    public static String buildUserInfoRequest(String userid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tag 1100 is also used by buildUnitInfoRequest, buildUnitSubjectRequest and
        // buildUnitGradeRequest, so those log lines are told apart only by their JSON keys.
        Logger.logError(1100, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    /**
     * Produces {userid} like buildUserInfoRequest, but logs it under 300704.
     */
    public static String buildUserSettingRequest(String userid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(300704, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    /**
     * Sends the unit id alone. The log tag 1100 is the same one used by buildUserInfoRequest.
     */
    public static String buildUnitInfoRequest(String unitid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unitid", unitid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(1100, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * subjectid is a string here, while buildTeachingRequest sends it as an int.
     */
    public static String buildUnitSubjectRequest(String unitid, String subjectid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unitid", unitid);
            jsonObject.put("subjectid", subjectid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(1100, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * gradeid is a string here, while buildTeachingRequest sends it as an int. The JSON is logged
     * under 1100.
     */
    public static String buildUnitGradeRequest(String unitid, String gradeid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unitid", unitid);
            jsonObject.put("gradeid", gradeid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(1100, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    // A teaching id of -1 is left out of the request.
    public static String buildTeachingRequest(String userid, int subjectid, int gradeid, int versionid, int teachingid) {
        JSONObject jsonObject = new JSONObject();
        try {
            // subjectid, gradeid and versionid are always put as numbers, so a 0 id is sent as 0
            // rather than omitted; only teachingid has an omission rule.
            jsonObject.put("userid", userid);
            jsonObject.put("subjectid", subjectid);
            jsonObject.put("gradeid", gradeid);
            jsonObject.put("versionid", versionid);
            if (teachingid != -1)
                jsonObject.put("teachingid", teachingid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logged under 300705 only after the optional teachingid has been decided, so the log
        // matches the encrypted JSON.
        Logger.logError(300705, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }


    /**
     * keywords is sent as given, including an empty string. The JSON is logged under 1102.
     */
    public static String buildKeywordPageRequest(String keywords,int pageNum){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keywords", keywords);
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(1102, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    public static String buildEmailRegisterRequest(String email, String password, int unitid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("password", password);
            // unitid is numeric. The encrypted JSON still holds the password even though the log
            // line leaves it out.
            jsonObject.put("unitid", unitid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the password is kept out of the log
        Logger.logError(1104, "email: " + email + ", unitid: " + unitid
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }


    /**
     * Only the mobile string is sent. The JSON is logged under 1101.
     */
    public static String buildMobileRequest(String mobile){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(1101, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    public static String buildSmsRegisterRequest(String smsId, String password, int unitid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("smsid", smsId);
            jsonObject.put("password", password);
            // unitid is numeric. As in buildEmailRegisterRequest, the password stays in the
            // encrypted JSON.
            jsonObject.put("unitid", unitid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the password is kept out of the log
        Logger.logError(1103, "smsid: " + smsId + ", unitid: " + unitid
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }

    public static String buildSearchOrderRequest(String keywords, int pagenum, int orderbytype) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keywords", keywords);
            // Every filter key is sent as an empty string rather than omitted, so only keywords,
            // orderbytype and pagenum carry values.
            jsonObject.put("columnno", "");
            jsonObject.put("knopointno", "");
            jsonObject.put("group", "");
            jsonObject.put("magor", "");
            jsonObject.put("xueduan", "");
            jsonObject.put("subject", "");
            jsonObject.put("version", "");
            jsonObject.put("grade", "");

            // orderbytype is an int here, while buildFilmSearchRequest and buildAssessmentRequest
            // send it as a string.
            jsonObject.put("orderbytype", orderbytype);
            jsonObject.put("pagenum", pagenum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(1009, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);


    }

    /**
     * fileid is a JSON number. The JSON is logged under 100901.
     */
    public static String buildFileIdRequest(int fileid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fileid", fileid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(100901, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);


    }

    /**
     * fileid is numeric and userid a string. The JSON is logged under 100902.
     */
    public static String buildFileUserRequest(String userid, int fileid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fileid", fileid);
            jsonObject.put("userid", userid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(100902, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);


    }

    /**
     * areaNo is a string and sent unchanged. The JSON is logged under 100602.
     */
    public static String buildAreaSearchRequest(String keywords, String areaNo, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keywords", keywords);
            jsonObject.put("areano", areaNo);
            jsonObject.put("pagenum", pageNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(100602, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * type is a string here, unlike buildTypePageRequest, which sends the same key as a number.
     * The JSON is logged under 4001.
     */
    public static String buildTypeSearchRequest(String type, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(4001, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * orderbytype, keywords and assessmentid are all strings, with pagenum numeric. The JSON is
     * logged under 4002.
     */
    public static String buildAssessmentRequest(String orderbytype, String keywords, String assessmentid, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderbytype", orderbytype);
            jsonObject.put("keywords", keywords);
            jsonObject.put("assessmentid", assessmentid);
            jsonObject.put("pagenum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(4002, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);
    }

    /**
     * Builds the same {userid, pagenum} JSON as buildUserPageRequest, adding only a log line under
     * 3013.
     */
    public static String buildUserPagedRequest(String userId, int page) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            jsonObject.put("pagenum", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.logError(3013, jsonObject.toString()
        );
        return DesCipher.encrypt(jsonObject.toString(), encryptKey);

    }
}
