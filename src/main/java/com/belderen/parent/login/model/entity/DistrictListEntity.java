/*
 * A response whose data carries the districts returned for one type and parent id;
 * DistrictListPresenter hands the GeographyEntity list straight to its view.
 */
package com.belderen.parent.login.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 行政区列表
 */
public class DistrictListEntity extends BaseEntity<DistrictListEntity.DataEntity> {

    public static class DataEntity {

        /**
         * May be null or empty; only a non-empty list reaches onDistrictsLoaded.
         */
        private List<GeographyEntity> result;

        public List<GeographyEntity> getResult() {
            return result;
        }

        public void setResult(List<GeographyEntity> result) {
            this.result = result;
        }

        public static class GeographyEntity {

            // 地域Id
            private long geographyId;
            // 地域名称
            private String name;

            public long getGeographyId() {
                return geographyId;
            }

            public void setGeographyId(long geographyId) {
                this.geographyId = geographyId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
