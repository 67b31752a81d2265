/*
 * Gson type token that captures the generic type List of HistoryRecordBean.
 */
package app.permission;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.app.base.bean.HistoryRecordBean;

public final class HistoryListToken extends TypeToken<List<HistoryRecordBean>> {
}
