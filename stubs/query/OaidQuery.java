// Stand-in for the OAID SDK's query marker interface; no member of it is called.
package query;

public interface OaidQuery {
}
