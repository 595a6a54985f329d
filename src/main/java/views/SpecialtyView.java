/*
 * Callbacks a specialty screen implements: a doctor's detail, the specialty categories, the
 * doctors of a specialty and a BaseError each reach it as a parsed object, one method per kind.
 */
package views;

import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.DoctorDetailResponse;
import com.meldetia.user.network.response.SpecialtyCategoryResponse;
import com.meldetia.user.network.response.SpecialtyDoctorResponse;

/**
 * Results of SpecialtyViewModel (SpecialtyResponseCallback) and its force-update error.
 */
public interface SpecialtyView extends BaseView {
    void onDoctorDetail(DoctorDetailResponse doctorDetailResponse);

    void onSpecialtyCategories(SpecialtyCategoryResponse specialtyCategoryResponse);

    void onSpecialtyDoctors(SpecialtyDoctorResponse specialtyDoctorResponse);

    void onBaseError(BaseError baseError);
}
