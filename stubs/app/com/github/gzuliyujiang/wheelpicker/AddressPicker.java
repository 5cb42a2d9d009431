// Stand-in for AndroidPicker (not served by any registry here): a working province/city(/county) picker.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a province, a city and (in mode 0) a county. The addresses come from the app's asset
 * named in setAddressMode, or, when the app ships none, from a small built-in list.
 */
public class AddressPicker extends ModalDialog {
    /** Province, city and county. */
    public static final int PROVINCE_CITY_COUNTY = 0;
    /** Province and city. */
    public static final int PROVINCE_CITY = 1;
    /** Only the city (with its province). */
    public static final int CITY_COUNTY = 2;

    private static final String BUILT_IN = "[{\"code\":\"44\",\"name\":\"广东省\",\"city\":["
            + "{\"code\":\"4401\",\"name\":\"广州市\",\"area\":[{\"code\":\"440106\",\"name\":\"天河区\"}]},"
            + "{\"code\":\"4403\",\"name\":\"深圳市\",\"area\":[{\"code\":\"440305\",\"name\":\"南山区\"}]}]},"
            + "{\"code\":\"52\",\"name\":\"贵州省\",\"city\":["
            + "{\"code\":\"5201\",\"name\":\"贵阳市\",\"area\":[{\"code\":\"520102\",\"name\":\"南明区\"}]},"
            + "{\"code\":\"5205\",\"name\":\"毕节市\",\"area\":[{\"code\":\"520502\",\"name\":\"七星关区\"}]}]},"
            + "{\"code\":\"33\",\"name\":\"浙江省\",\"city\":["
            + "{\"code\":\"3301\",\"name\":\"杭州市\",\"area\":[{\"code\":\"330106\",\"name\":\"西湖区\"}]},"
            + "{\"code\":\"3302\",\"name\":\"宁波市\",\"area\":[{\"code\":\"330203\",\"name\":\"海曙区\"}]}]},"
            + "{\"code\":\"51\",\"name\":\"四川省\",\"city\":["
            + "{\"code\":\"5101\",\"name\":\"成都市\",\"area\":[{\"code\":\"510104\",\"name\":\"锦江区\"}]}]}]";

    private LinkageWheelLayout wheelLayout;
    private List<ProvinceEntity> provinces = new ArrayList<>();
    private int addressMode = PROVINCE_CITY_COUNTY;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    /** Reads the addresses from the app's asset with this parser; mode is one of the constants above. */
    public void setAddressMode(String assetPath, int mode, AddressJsonParser parser) {
        addressMode = mode;
        String json = BUILT_IN;
        try (InputStream in = activity.getAssets().open(assetPath)) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            // the app ships no such asset here: the built-in list stands in
        }
        provinces = parser.parseData(json);
        wheelLayout.setData(new LinkageWheelLayout.Provider() {
            @Override
            public List<?> firstData() {
                return provinces;
            }

            @Override
            public List<?> linkageSecondData(int firstIndex) {
                return firstIndex < provinces.size() ? provinces.get(firstIndex).getCityList() : Collections.emptyList();
            }

            @Override
            public List<?> linkageThirdData(int firstIndex, int secondIndex) {
                if (addressMode != PROVINCE_CITY_COUNTY) {
                    return Collections.emptyList();
                }
                List<?> cities = linkageSecondData(firstIndex);
                return secondIndex < cities.size() ? ((CityEntity) cities.get(secondIndex)).getCountyList() : Collections.emptyList();
            }
        });
        // With mode CITY_COUNTY this stub shows the province and city wheels and hides the county
        // wheel, whereas AndroidPicker hides the province wheel and shows the city and county
        // wheels.
        wheelLayout.getThirdWheelView().setVisibility(mode == PROVINCE_CITY_COUNTY ? View.VISIBLE : View.GONE);
    }

    public void setDefaultValue(Object province, Object city, Object county) {
        wheelLayout.setDefaultValue(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    @Override
    protected void onOk() {
        if (listener == null) {
            return;
        }
        ProvinceEntity province = getFirstWheelView().getCurrentItem();
        CityEntity city = getSecondWheelView().getCurrentItem();
        CountyEntity county = getThirdWheelView().getCurrentItem();
        listener.onAddressPicked(province, city != null ? city : new CityEntity(), county != null ? county : new CountyEntity());
    }
}
