/*
 * List reply whose data array holds TownshipVO entries.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.TownshipVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class TownshipResponse extends BaseObjectListResponse<TownshipVO> {
}
