// Stand-in for the br.gov.prodepa framework (no registry serves it): only the members this project calls.
package br.gov.prodepa.dao.entity;

import br.gov.prodepa.dao.IDao;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public abstract class AbstractEntityNonPaginatedDao<T, ID> implements IDao<T, ID> {

  private final EntityManager em;

  public AbstractEntityNonPaginatedDao(final EntityManager em) {
    this.em = em;
  }

  protected Query createQuery(final String jpql) {
    return this.em.createQuery(jpql);
  }

  public T salvar(final T entidade) {
    this.em.persist(entidade);
    return entidade;
  }

}
