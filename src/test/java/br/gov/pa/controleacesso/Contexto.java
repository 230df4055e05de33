/*
 * Test helper that holds one embedded EJB container, finds beans in it by portable JNDI name, and
 * offers shortcuts for the facade and for creating an application.
 */
package br.gov.pa.controleacesso;

import br.gov.pa.controleacesso.dto.AplicacaoDto;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.facade.ControleAcessoFacadeLocal;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * O container embutido, com seu banco em memória, único para todos os testes.
 */
public final class Contexto {

  /**
   * Created on first use of the class and never closed, so rows written by one test stay visible
   * to later ones.
   */
  private static final Context contexto = EJBContainer.createEJBContainer().getContext();

  public static <T> T buscar(final String bean, final Class<T> interfaceBean) throws NamingException {
    // Builds java:global/controleacesso/<bean>!<interface name>; the lookup throws NamingException
    // if no such binding exists.
    return interfaceBean.cast(contexto.lookup("java:global/controleacesso/" + bean + "!" + interfaceBean.getName()));
  }

  public static ControleAcessoFacadeLocal facade() throws NamingException {
    return buscar("ControleAcessoFacadeBean", ControleAcessoFacadeLocal.class);
  }

  public static Aplicacao aplicacao(final String descricao, final int codigo) throws Exception {
    // Registers an active application, then reads it back by code so the caller gets the persisted
    // entity with its id.
    facade().cadastrarAplicacao(new AplicacaoDto(null, descricao, codigo, "S", null, null));
    return facade().buscarAplicacaoPorCodigo(codigo);
  }

}
