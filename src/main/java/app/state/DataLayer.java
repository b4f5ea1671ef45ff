/*
 * Builds one DataModel and passes that same instance to a SessionController and a ProviderHolder,
 * so both work on shared state; the Mapper is created independently, and all four are public
 * fields.
 */
package app.state;

import session.Mapper;
import session.ProviderHolder;
import session.SessionController;
import model.DataModel;

public final class DataLayer {
    public DataModel dataModel;
    public SessionController repository;
    public Mapper mapper;
    public ProviderHolder dataSource;

    public DataLayer() {
        DataModel dataModel = new DataModel();
        this.dataModel = dataModel;
        this.repository = new SessionController(dataModel);
        this.mapper = new Mapper();
        this.dataSource = new ProviderHolder(dataModel);
    }
}
