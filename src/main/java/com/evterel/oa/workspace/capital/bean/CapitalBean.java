/*
 * Plain mutable holder for one asset entry: a boxed Long id, a name and a number string. The
 * no-argument constructor leaves all three null, and toString prints every field, quoting the two
 * strings.
 */
package com.evterel.oa.workspace.capital.bean;

public class CapitalBean {

    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    private Long id;
    private String name;
    private String number_str;

    public CapitalBean(Long id, String name, String number_str) {
        this.id = id;
        this.name = name;
        this.number_str = number_str;
    }

    public CapitalBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber_str() {
        return number_str;
    }

    public void setNumber_str(String number_str) {
        this.number_str = number_str;
    }

    @Override
    public String toString() {
        return "CapitalBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", number_str='" + number_str + '\'' +
                '}';
    }
}
