/*
 * Search criteria for finding a school: a keyword, optional province, city and district IDs held
 * as strings, and paging. It repeats pageNum and pageSize instead of extending PageParams, so code
 * written against PageParams does not accept it.
 */
package com.belderen.parent.rest.params;

/**
 * 搜索学校参数
 */
public class SearchSchoolParams extends BaseParams {

    // 关键字
    private String keyword;

    // 省Id
    private String provinceId;

    // 市Id
    private String cityId;

    // 区县Id
    private String districtId;

    // 页码
    private int pageNum;

    // 每页条数
    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    /**
     * Both paging fields are primitive ints and read back 0 if a caller never sets them.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
