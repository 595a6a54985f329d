/*
 * List reply whose data array holds MedicalCheckUpHistoryVO entries, one per element.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.MedicalCheckUpHistoryVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class MedicalCheckUpHistoryResponse extends BaseObjectListResponse<MedicalCheckUpHistoryVO> {
}
