// Stand-in for AndroidPicker: the result of AddressPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    /** county is null in the province-city mode. */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
