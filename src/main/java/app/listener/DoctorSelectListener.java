/*
 * Its single method receives the chosen list entry as a SpecialtyDoctorVO.
 */
package app.listener;

import com.meldetia.user.models.SpecialtyDoctorVO;

/** Told when a doctor of a doctor list is tapped. */
public interface DoctorSelectListener {
    void onDoctorSelected(SpecialtyDoctorVO doctor);
}
