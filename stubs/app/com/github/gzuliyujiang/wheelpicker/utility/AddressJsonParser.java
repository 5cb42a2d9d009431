// Stand-in for AndroidPicker (not served by any registry here): reads provinces, cities and counties from address JSON.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Parses a JSON array of provinces; the field names are set through the Builder. */
public class AddressJsonParser {
    private final Builder b;

    private AddressJsonParser(Builder b) {
        this.b = b;
    }

    public List<ProvinceEntity> parseData(String json) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(p.optString(b.provinceCode));
                province.setName(p.optString(b.provinceName));
                JSONArray cities = p.optJSONArray(b.provinceChild);
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setCode(c.optString(b.cityCode));
                    city.setName(c.optString(b.cityName));
                    JSONArray counties = c.optJSONArray(b.cityChild);
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        JSONObject a = counties.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.setCode(a.optString(b.countyCode));
                        county.setName(a.optString(b.countyName));
                        city.getCountyList().add(county);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            // JSON that does not parse throws here, while AndroidPicker's parser logs the error
            // and returns an empty list.
            throw new IllegalArgumentException("address JSON: " + e.getMessage(), e);
        }
        return provinces;
    }

    public static class Builder {
        private String provinceCode = "code";
        private String provinceName = "name";
        private String provinceChild = "city";
        private String cityCode = "code";
        private String cityName = "name";
        private String cityChild = "area";
        private String countyCode = "code";
        private String countyName = "name";

        public Builder provinceCodeField(String f) {
            provinceCode = f;
            return this;
        }

        public Builder provinceNameField(String f) {
            provinceName = f;
            return this;
        }

        public Builder provinceChildField(String f) {
            provinceChild = f;
            return this;
        }

        public Builder cityCodeField(String f) {
            cityCode = f;
            return this;
        }

        public Builder cityNameField(String f) {
            cityName = f;
            return this;
        }

        public Builder cityChildField(String f) {
            cityChild = f;
            return this;
        }

        public Builder countyCodeField(String f) {
            countyCode = f;
            return this;
        }

        public Builder countyNameField(String f) {
            countyName = f;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
